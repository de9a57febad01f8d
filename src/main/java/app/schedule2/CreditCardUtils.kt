/*
 * Turns a card expiry such as 07/25 into year then month, 202507; any input that is not two
 * digits, a slash and two digits gives an empty string.
 */
package app.schedule2

fun getCreditCardExpiration(str: String): String {
    return if (Regex("[0-9]{2}/[0-9]{2}").matches(str)) {
        str.split("/")
            .let { dates ->
                dates[1].toIntOrNull()?.plus(2000)
                    ?.let { year ->
                        dates[0].toIntOrNull()?.let { month ->
                            String.format("%d%02d", year, month)
                        }
                    }
            }.orEmpty()
    } else {
        ""
    }
}
