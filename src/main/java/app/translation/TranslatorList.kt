/*
 * Wraps a list of Translator values in one internal type.
 */
package app.translation

import app.types2.Translator

internal class TranslatorList(
    val translators: List<Translator>,
)
