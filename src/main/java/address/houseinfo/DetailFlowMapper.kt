/*
 * Turns a flow of office detail data into DetailState values by wrapping each upstream item in
 * Success.
 */
package address.houseinfo

import app.address.OfficeAddressDetailData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DetailFlowMapper(
    private val source: Flow<OfficeAddressDetailData>
) : Flow<DetailState> {
    override suspend fun collect(collector: FlowCollector<DetailState>) {
        // Never emits Empty, and any error from source reaches the collector.
        source.collect { collector.emit(DetailState.Success(it)) }
    }
}
