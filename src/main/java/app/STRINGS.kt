package app

/** The string id table under the short name the office address form reads it by. */
typealias STRINGS = app.res2.StringResources
