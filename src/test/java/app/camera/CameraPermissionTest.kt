/*
 * Starts MainActivity with no permission granted and records every permission request through an
 * ActivityCompat delegate. The test checks the two requests made on entry, presses Grant access,
 * then grants the camera permission on the shadow application and replays the result to the
 * activity so the camera screen appears. The delegate is set in the constructor, before the rule
 * launches the activity, and cleared after each test so later tests ask the system again.
 */
package app.camera

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.app.Activity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.app.ActivityCompat
import app.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Without the camera permission the camera screen asks for it; entry asks for camera and location. */
@RunWith(RobolectricTestRunner::class)
class CameraPermissionTest {
    /**
     * Each request as its permission names and request code, in the order the activity made them.
     */
    private val asked = mutableListOf<Pair<List<String>, Int>>()

    init {
        Host.install(grant = false)
        ActivityCompat.setPermissionCompatDelegate(object : ActivityCompat.PermissionCompatDelegate {
            override fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int): Boolean {
                asked += permissions.toList() to requestCode
                return false
            }
            override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: android.content.Intent?) = false
        })
    }

    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @After fun clear() = ActivityCompat.setPermissionCompatDelegate(null)

    @Test
    fun grantAccessAsksForTheCameraAndOpensIt() {
        rule.onNodeWithText("needs the camera to take photos.", substring = true).assertExists()
        assertEquals(listOf(listOf(CAMERA), listOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)), asked.map { it.first })
        rule.onNodeWithText("Grant access").performClick()
        val (permissions, code) = asked.last()
        assertEquals(listOf(CAMERA), permissions)
        shadowOf(rule.activity.application).grantPermissions(CAMERA)
        // Result 0 is PERMISSION_GRANTED; the code is the one recorded from the button's request.
        rule.runOnUiThread { rule.activity.onRequestPermissionsResult(code, arrayOf(CAMERA), intArrayOf(0)) }
        rule.onNodeWithText("GEO PHOTO").assertExists()
    }
}
