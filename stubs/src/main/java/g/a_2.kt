// Stand-in for the R8-merged androidx.activity.result.contract.ActivityResultContracts classes (the int is R8's class
// id): id 0 is RequestMultiplePermissions, id 1 RequestPermission; every call hands on to the real contract.
package g

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

@Suppress("UNCHECKED_CAST")
class a_2(id: Int) : ActivityResultContract<Any?, Any?>() {
    private val real = (if (id == 0) ActivityResultContracts.RequestMultiplePermissions()
        else ActivityResultContracts.RequestPermission()) as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: Any?): Intent = real.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = real.parseResult(resultCode, intent)

    override fun getSynchronousResult(context: Context, input: Any?) = real.getSynchronousResult(context, input)
}
