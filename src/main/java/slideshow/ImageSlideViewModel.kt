/*
 * Holds slideshow state for one of two modes read from saved state: a single image whose
 * neighbours are paged in from the repository, or a fixed list of URLs with a start position. Both
 * modes feed one sorted map of images keyed by id, exposed as imageUrlList, along with a one-shot
 * index event. List mode also keeps a "position/total" toolbar title. In single-image mode,
 * getNextImages and getPreviousImages extend the map from its last or first key, and isLoading
 * stops a second load from starting while one runs.
 */
package slideshow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.resources.Event
import app.main.repository.ImageRepository
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.common.base.cleaningScopeLaunch
import media.image.Image
import media.image.ImageViewState
import java.util.SortedMap
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicBoolean

class ImageSlideViewModel(
    private val imageSlideRepository: ImageRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel2() {

    private val slideImageType =
        savedStateHandle.get<ImageViewState?>("EXTRA_SLIDE_IMAGE_TYPE")
    private val mutableCurrentIndexOfImage: MutableLiveData<Event<Int>> = MutableLiveData()
    val currentIndexOfImage: LiveData<Event<Int>> = mutableCurrentIndexOfImage

    private val mutableImageUrlList: MutableLiveData<SortedMap<String, Image>> = MutableLiveData()

    val imageUrlList: LiveData<SortedMap<String, Image>> = mutableImageUrlList

    private val mutableToolbarTitle: MutableLiveData<String> = MutableLiveData()
    val toolbarTitle: LiveData<String> = mutableToolbarTitle

    /**
     * Set while a repository load runs; each load entry point returns early while it is true.
     */
    private var isLoading: AtomicBoolean = AtomicBoolean(false)
    /**
     * Each direction flag is cleared once that side returns an empty page, and nothing sets it
     * back to true.
     */
    private var canLoadPrevious: AtomicBoolean = AtomicBoolean(true)
    private var canLoadNext: AtomicBoolean = AtomicBoolean(true)

    /**
     * Any other state, including null when the extra is absent, leaves every LiveData unset.
     */
    init {
        if (slideImageType is ImageViewState.SingleImageState) {
            loadCurrentImages(slideImageType)
        } else if (slideImageType is ImageViewState.ListType) {
            initFromImageList(slideImageType)
        }
    }

    /**
     * Merges into the existing map when there is one, so that map's comparator is kept and an
     * image whose id is already present is overwritten. Each entry is rebuilt from only id and
     * imageUrl, and setting the map again notifies observers.
     */
    private fun updateImageUrlList(images: List<Image>) {
        val tmpImageUrlList = imageUrlList.value ?: sortedMapOf()
        mutableImageUrlList.value = tmpImageUrlList.apply {
            putAll(images.associateBy({ it.id }, { Image(it.id, it.imageUrl) }).toSortedMap())
        }
    }

    private fun loadCurrentImages(slideImageType: ImageViewState.SingleImageState) =
        cleaningScopeLaunch {
            if (isLoading.get()) return@cleaningScopeLaunch

            isLoading.set(true)
            val images = imageSlideRepository.getCurrentImages(slideImageType)

            updateImageUrlList(images)

            // Position within the fetched batch, or -1 when the current id is not in it.
            val currentImageIndex = images.indexOfFirst {
                it.id == slideImageType.currentImageId
            }
            mutableCurrentIndexOfImage.value = Event(currentImageIndex)
            isLoading.set(false)
        }

    private fun updateToolbarTitle(index: Int) {
        // Counts the merged map; for example, index 0 with five images gives "1/5".
        val imageCount = imageUrlList.value?.values?.size ?: 0
        mutableToolbarTitle.value = "${index + 1}/${imageCount}"
    }


    private fun initFromImageList(imageViewState: ImageViewState.ListType) {
        val imageListSize = imageViewState.imageList.size
        val initPosition = imageViewState.initPosition

        // An out-of-range start position emits no index event, but the title below is still built
        // from it.
        if (initPosition >= 0 && initPosition < imageListSize) {
            mutableCurrentIndexOfImage.value = Event(initPosition)
        }

        // Ids are list positions as strings, and this numeric comparator keeps them in list order:
        // "2" sorts before "10", which plain string order would reverse.
        mutableImageUrlList.value = TreeMap(compareBy<String> { it.toInt() })
        updateImageUrlList(imageViewState.imageList.mapIndexed { index, imageUrl ->
            Image(index.toString(), imageUrl)
        })

        updateToolbarTitle(initPosition)
    }

    /**
     * Pages forward from the highest key in the map, and only in single-image mode.
     */
    fun getNextImages() = cleaningScopeLaunch {
        if (isLoading.get() || !canLoadNext.get() || slideImageType !is ImageViewState.SingleImageState) return@cleaningScopeLaunch

        isLoading.set(true)

        val tmpImagesUrlList = imageUrlList.value ?: return@cleaningScopeLaunch
        val lastImageId = tmpImagesUrlList.keys.lastOrNull() ?: run { isLoading.set(false); return@cleaningScopeLaunch }

        val nextImages = imageSlideRepository.getNextImages(lastImageId, slideImageType)
        updateImageUrlList(nextImages)

        if (nextImages.isEmpty()) canLoadNext.set(false)

        isLoading.set(false)
    }

    /**
     * Mirrors getNextImages, anchored on the lowest key and clearing canLoadPrevious instead.
     */
    fun getPreviousImages() = cleaningScopeLaunch {
        if (isLoading.get() || !canLoadPrevious.get() || slideImageType !is ImageViewState.SingleImageState) return@cleaningScopeLaunch

        isLoading.set(true)

        val tmpImagesUrlList = imageUrlList.value ?: return@cleaningScopeLaunch
        val firstImageId = tmpImagesUrlList.keys.firstOrNull() ?: run { isLoading.set(false); return@cleaningScopeLaunch }
        val prevImages = imageSlideRepository.getPrevImages(firstImageId, slideImageType)
        updateImageUrlList(prevImages)

        if (prevImages.isEmpty()) canLoadPrevious.set(false)

        isLoading.set(false)
    }


    /**
     * Only list mode keeps the title in step with the visible page.
     */
    fun onChangedImageIndex(index: Int) {
        if (slideImageType is ImageViewState.ListType) {
            updateToolbarTitle(index)
        }
    }

}
