package kr.co.prinovo.common.base

/** The settings store the receivers call CommonDataStore: the user settings repository that holds the revision. */
typealias CommonDataStore = user.settings.UserSettingsRepository
