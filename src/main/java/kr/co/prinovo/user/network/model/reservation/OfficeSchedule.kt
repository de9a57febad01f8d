package kr.co.prinovo.user.network.model.reservation

/**
 * 객체 변환용 extension
 */

fun OfficeSchedule.toOfficeRebookData(): OfficeRebookData {
    // Only the address id is carried over, not the whole scheduleAddress. doorGuide,
    // publicDoorGuide, cctvYn and freeParkingType feed parameters with different names.
    return OfficeRebookData(
        officeAddressId = this.scheduleAddress.id,
        garbageList = this.garbageList,
        cautionMemo = this.cautionMemo,
        garbageMemo = this.garbageMemo,
        dalroTorMemo = this.dalroTorMemo,
        gateType = this.gateType,
        entranceType = this.entranceType,
        entranceEtcMemo = this.entranceEtcMemo,
        entranceMeetingMemo = this.entranceMeetingMemo,
        exitType = this.exitType,
        exitEtcMemo = this.exitEtcMemo,
        doorGuideMemo = this.doorGuide,
        publicDoorGuideMemo = this.publicDoorGuide,
        cctvAgreeYn = this.cctvYn,
        parkingType = this.freeParkingType,
        parkingMemo = this.parkingMemo,
        etcMemo = this.etcMemo
    )
}
