/*
 * Entry screen that, when a stored user exists, starts sending the local current and done notes to
 * the server on a background coroutine, then opens MainActivity and closes itself.
 */
package pyt.kvasik.vlad.e_matrix.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bravivo.core.api.BravivoApi
import com.bravivo.core.pojo.SyncGeneralData
import app.user.UserStore
import pyt.kvasik.vlad.e_matrix.FreeVersionApp
import pyt.kvasik.vlad.e_matrix.helpers.NoteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Response
import javax.inject.Inject

class SplashActivity : AppCompatActivity() {

    @Inject
    lateinit var prefs: UserStore
    @Inject
    lateinit var api: BravivoApi
    @Inject
    lateinit var dbHelper: NoteDatabase

    /**
     * Injection runs when the activity object is constructed, so prefs, api and dbHelper are set
     * before onCreate reads prefs.user.
     */
    init {
        FreeVersionApp.instance.appComponent.injectSplash(this)
    }

    /**
     * Builds the payload on a coroutine; getDataFromDb moves the database reads to the IO
     * dispatcher, and the request is then queued asynchronously with Retrofit's enqueue.
     */
    private fun syncDataForce() = GlobalScope.launch {
        val syncData = SyncGeneralData().apply {
            user = prefs.user
        }
        api.syncDataForce(getDataFromDb(syncData))
            .enqueue(object : retrofit2.Callback<String> {
                override fun onFailure(call: Call<String>, t: Throwable) {
                }

                override fun onResponse(call: Call<String>, response: Response<String>) {
                }
            })

    }

    // Fills the sync payload with the locally stored notes
    private suspend fun getDataFromDb(syncData: SyncGeneralData) = withContext(Dispatchers.IO) {
        syncData.apply {
            currentNotes = ArrayList(dbHelper.allNotes)
            doneNotes = ArrayList(dbHelper.doneNotes)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no stored user there is nothing to sync, so navigation goes ahead at once; with a
        // user the sync is launched but not awaited, so MainActivity opens without waiting for it.
        if (prefs.user != null)
            syncDataForce()

        startActivity(Intent(this, MainActivity::class.java))
        // finish drops the splash from the back stack, so pressing back in MainActivity does not
        // return here.
        finish()
    }
}
