/*
 * Maps a network Service to a ServiceType row, tagging it with its section index and its position
 * in that section.
 */
package reservation.intro

import kr.co.prinovo.user.network.model.reservation.intro.Service

fun Service.convert(
  groupIndex: Int,
  childIndex: Int
): IntroItem.ServiceType {
  return IntroItem.ServiceType(
    index = groupIndex,
    subIndex = childIndex,
    title = title,
    subtitle = subtitle,
    iconUrl = iconUrl,
    imageBadge = imageBadge,
    pushData = pushData,
  )
}
