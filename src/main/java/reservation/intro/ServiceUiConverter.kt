package reservation.intro

import kr.co.prinovo.user.network.model.reservation.intro.Service

/**
 * childIndex is the service's position within its section, counted from zero.
 */
fun Service.convert(
  groupIndex: Int,
  childIndex: Int
): IntroItem.ServiceType2 {
  return IntroItem.ServiceType2(
    groupIndex = groupIndex,
    childIndex = childIndex,
    title = title,
    subTitle = subtitle,
    imageUrl = iconUrl,
    imageBadge = imageBadge,
    pushData = pushData,
  )
}
