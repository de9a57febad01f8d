/*
 * Keeps two ready-made composable lambdas for the address detail screen, one drawing a divider and
 * one drawing the detail content. Being vals on an object, each lambda is created once, and every
 * caller gets that same instance.
 */
package ui.address.detail

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.address.AddressDetailData
import app.address.AddressEntranceData
import app.address.AddressInformationData
import app.address.AddressNameData
import app.address.AddressPhoneData
import app.address.AddressSquareData
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit

object AddressDetailComposables {
  /**
   * Draws a CDSDivider that scrolls by line and uses the page margin type; it takes no parameters,
   * so each use looks the same.
   */
  val dividerLambda: (@Composable () -> Unit) = {
    CDSDivider(
      config = DividerConfig(
        scrollUnit = ScrollUnit.LINE,
        pageMarginType = PageMarginType.PAGE
      )
    )
  }

  /**
   * Every section is built from its no-argument constructor, so the content shows default data,
   * with the CyChoice setting on and filling all available space.
   */
  val contentLambda: (@Composable () -> Unit) = {
    AddressDetailContent(
      detailData = AddressDetailData(
        addressNameData = AddressNameData(),
        addressSquareData = AddressSquareData(),
        addressPhoneData = AddressPhoneData(),
        addressEntranceData = AddressEntranceData(),
        addressInformationData = AddressInformationData()
      ),
      enableCyChoice = true,
      modifier = Modifier.fillMaxSize()
    )
  }
}
