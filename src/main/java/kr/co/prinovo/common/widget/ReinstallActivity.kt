/*
 * Builds a "reinstall the app" screen entirely in code, with no layout XML: a vertical
 * LinearLayout holding a title, a message, a button and two flexible spacers. Callers get the
 * launching Intent from newIntent, which stores the target package name as an extra. onCreate
 * reads that extra back, and the button's click handler uses it. The button opens the market
 * detail page for that package through AppHelper, or for this app's own package when the extra is
 * absent.
 */
package kr.co.prinovo.common.widget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import kr.co.prinovo.common.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.common.AppHelper

@Suppress("MagicNumber")
class ReinstallActivity : AppCompatActivity() {

  /**
   * Filled from the Intent in onCreate. It is null when the Activity was started without the
   * extra, and the click handler then falls back to packageName.
   */
  private var packageString: String? = null

  @Suppress("DEPRECATION")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    packageString = intent.getStringExtra(PACKAGE_STRING)
    // Pixel size of one dp, truncated before any multiplying. At a density of 2.625, px is 2, so
    // margin16 becomes 32 rather than 42.
    val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics).toInt()
    val margin8 = 8 * px
    val margin16 = 16 * px
    val margin80 = 80 * px

    val root = LinearLayout(this).apply {
      orientation = LinearLayout.VERTICAL
      gravity = Gravity.CENTER_HORIZONTAL
      // The 80dp side padding narrows the text column. Every child is centred horizontally unless
      // its own layout gravity says otherwise.
      setPadding(margin80, margin16, margin80, margin16)
    }

    val spaceTop = Space(this)

    val reinstallTitle = TextView(this).apply {
      setPadding(0, margin8, 0, margin8)
      textSize = 20f
      text = "앱 다시 설치하기"
    }

    val reinstallMessage = TextView(this).apply {
      setPadding(0, margin16, 0, margin16)
      gravity = Gravity.CENTER_HORIZONTAL
      textSize = 16f
      text = getString(R.string.txt_reinstall_message)
    }

    val reinstallButton = Button(this).apply {
      setPadding(margin16, margin8, margin16, margin8)
      text = "다시 설치"

      // The click is logged to Crashlytics before the launch is tried. Any exception from building
      // or starting the Intent, such as no Activity being able to handle it, shows a short toast
      // instead of crashing the screen.
      setOnClickListener {
        try {
          FirebaseCrashlytics.getInstance().log("-- reinstall button clicked!")
          startActivity(AppHelper.getPackageMarketDetailIntent(packageString ?: packageName))
        } catch (e: Exception) {
          Toast.makeText(applicationContext, "Can't open Google Play", Toast.LENGTH_SHORT).show()
        }
      }
    }

    val spaceBottom = Space(this)

    // Weight 1 on both spacers splits the leftover height equally, so the title, message and
    // button sit in the vertical middle. A gravity of -1 leaves the child's gravity unset, so the
    // root's CENTER_HORIZONTAL applies.
    root.addView(spaceTop, createLayoutParams(0, 0, 1, -1))
    root.addView(reinstallTitle, createLayoutParams(WRAP_CONTENT, WRAP_CONTENT, 0, -1))
    root.addView(
      reinstallMessage, createLayoutParams(
      MATCH_PARENT, WRAP_CONTENT, 0, -1)
    )
    // Gravity.END overrides the root's centring for this child only, placing the button at the end
    // edge.
    root.addView(
      reinstallButton, createLayoutParams(
      WRAP_CONTENT, WRAP_CONTENT, 0, Gravity.END)
    )
    root.addView(spaceBottom, createLayoutParams(MATCH_PARENT, WRAP_CONTENT, 1, -1))

    setContentView(root)
  }

  /**
   * The weight is given as an Int and converted to the float LinearLayout expects. Callers pass -1
   * as gravity to mean "no per-child gravity".
   */
  private fun createLayoutParams(width: Int, height: Int, weight: Int, gravity: Int): LinearLayout.LayoutParams {
    val lp = LinearLayout.LayoutParams(width, height)
    lp.weight = weight.toFloat()
    lp.gravity = gravity
    return lp
  }

  companion object {

    private const val PACKAGE_STRING = "package_string"

    /**
     * The packageString passed here is non-null. It names the package whose store page the button
     * opens.
     */
    @JvmStatic
    fun newIntent(
      context: Context,
      packageString: String
    ) = Intent(context, ReinstallActivity::class.java)
      .putExtra(PACKAGE_STRING, packageString)
  }
}
