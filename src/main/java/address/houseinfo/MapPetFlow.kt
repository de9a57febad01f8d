/*
 * Adapts an upstream Flow of AddressDetailData into screen states by wrapping each emitted value
 * in DetailScreenState.Success.
 */
package address.houseinfo

import app.address.AddressDetailData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapPetFlow(
    private val `in`: Flow<AddressDetailData>
) : Flow<DetailScreenState> {
    /**
     * Each call collects the upstream anew, so nothing is read until a collector arrives.
     */
    override suspend fun collect(collector: FlowCollector<DetailScreenState>) {
        `in`.collect(object : FlowCollector<AddressDetailData> {
            override suspend fun emit(value: AddressDetailData) {
                collector.emit(DetailScreenState.Success(value))
            }
        })
    }
}
