package app.camera

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.photo.PhotoUtils

/** The launcher activity: the app's screens, from the camera screen on. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { PhotoUtils.AppNavigation() }
    }
}
