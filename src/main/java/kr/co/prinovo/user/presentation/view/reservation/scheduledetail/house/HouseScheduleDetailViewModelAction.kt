package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house

/** The name the detail view model folds its actions under. */
typealias HouseScheduleDetailViewModelAction = HouseScheduleDetailAction
