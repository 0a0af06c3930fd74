/*
 * Sends a user's locally stored current and done notes to the server and publishes the outcome as
 * a Resource through result. syncData builds the payload on a coroutine, reads the database on the
 * IO dispatcher and queues the request. ProfileSyncCallback then writes Success or Error to
 * mutableResult, and on success it replaces both local note tables with the server's lists.
 */
package pyt.kvasik.vlad.e_matrix.injection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bravivo.core.api.BravivoApi
import com.bravivo.core.pojo.SyncGeneralData
import com.bravivo.core.pojo.User
import app.core.Resource
import app.user.UserStore
import pyt.kvasik.vlad.e_matrix.FreeVersionApp
import pyt.kvasik.vlad.e_matrix.helpers.NoteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject

class ProfileRepository {
    @Inject
    lateinit var api: BravivoApi
    @Inject
    lateinit var dbHelper: NoteDatabase
    @Inject
    lateinit var prefs: UserStore

    /**
     * Writable holder behind result; only this class and its nested callback set its value.
     */
    private var mutableResult = MutableLiveData<Resource<SyncGeneralData>>()
    val result: LiveData<Resource<SyncGeneralData>> = mutableResult

    init {
        FreeVersionApp.instance.appComponent.injectRepository(this)
    }

    /**
     * Returns the launched Job, and the sync outcome reaches callers only through result.
     */
    fun syncData(user: User) = GlobalScope.launch {
        val syncData = SyncGeneralData().apply {
            this.user = user
        }

        api.syncData(getDataFromDb(syncData))
            .enqueue(ProfileSyncCallback(user, this@ProfileRepository))
    }

    /**
     * Nested rather than inner, so it reaches the repository through repo; user is kept so its
     * token can be checked when the reply arrives.
     */
    private class ProfileSyncCallback(private val user: User, private val repo: ProfileRepository): Callback<SyncGeneralData> {
        override fun onFailure(call: Call<SyncGeneralData>, t: Throwable) {
            // Network or conversion failures land here; the message may be null and the error
            // carries no data.
            repo.mutableResult.value = Resource.Error(t.message, null)
        }

        override fun onResponse(call: Call<SyncGeneralData>, response: Response<SyncGeneralData>) {
            // A failed response becomes an error; an empty body or empty token leaves result
            // unchanged. Either way the local tables stay untouched.
            if (response.isSuccessful && response.body() != null
                && user.getToken().isNotEmpty()) {
                repo.mutableResult.value = Resource.Success(response.body())

                // Store the server's notes in the "notes" and "done" tables
                repo.dbHelper.replaceAll(response.body()!!.currentNotes, "notes")
                repo.dbHelper.replaceAll(response.body()!!.doneNotes, "done")
            } else if (!response.isSuccessful) {
                // Uses the HTTP status message as the error text.
                repo.mutableResult.value = Resource.Error(response.message(), null)
            }
        }

    }

    // Fills the sync payload with the locally stored notes
    private suspend fun getDataFromDb(syncData: SyncGeneralData) = withContext(Dispatchers.IO) {
        syncData.apply {
            currentNotes = ArrayList(dbHelper.allNotes)
            doneNotes = ArrayList(dbHelper.doneNotes)
        }
    }

}
