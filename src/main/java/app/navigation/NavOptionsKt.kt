/*
 * Builds NavOptions by applying the given lambda to a new NavOptionsBuilder and then calling build
 * on it.
 */
package app.navigation

fun navOptions(optionsBuilder: NavOptionsBuilder.() -> Unit): NavOptions {
    return NavOptionsBuilder().apply(optionsBuilder).build()
}
