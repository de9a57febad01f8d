/*
 * Lets EntranceState and ImageMessageInfo serve as by-delegates, so each property read calls
 * invoke().
 */
package concurrent.locks

import kotlin.reflect.KProperty

operator fun <T> EntranceState<T>.getValue(thisRef: Any?, p: KProperty<*>) =
    invoke()

operator fun <T> ImageMessageInfo<T>.getValue(thisRef: Any?, p: KProperty<*>) = invoke()
