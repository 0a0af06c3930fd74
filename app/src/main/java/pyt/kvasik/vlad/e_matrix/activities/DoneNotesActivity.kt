/*
 * Shows the notes marked as done in a list. Swiping a row deletes it, and clicking a row opens a
 * details dialog from which the note can be restored. The list comes from database.doneNotes on
 * every onResume, and each delete or restore updates the database, that list and the adapter
 * together so all three stay in step. When the list becomes empty, the stateful layout switches to
 * its empty view. The activity passes itself as the NoteActionListener to both the adapter and the
 * details dialog, so clicks and restores are reported back here.
 */
package pyt.kvasik.vlad.e_matrix.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bravivo.core.pojo.Note
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.snackbar.Snackbar

import cz.kinst.jakub.view.SimpleStatefulLayout

import javax.inject.Inject

import pic.kvasik.vlad.e_matrix.R

import pyt.kvasik.vlad.e_matrix.Analytics
import pyt.kvasik.vlad.e_matrix.FreeVersionApp
import pyt.kvasik.vlad.e_matrix.ViewIds
import pyt.kvasik.vlad.e_matrix.adapters.DoneNotesAdapter
import pyt.kvasik.vlad.e_matrix.dialogs2.DoneNotesHelpDialog
import pyt.kvasik.vlad.e_matrix.dialogs2.NoteDetailsDialog
import pyt.kvasik.vlad.e_matrix.helpers.NoteDatabase

import app.ui.AppUtils
import app.user.UserStore

class DoneNotesActivity : BaseActivity(), NoteActionListener {
    /**
     * The list is null until the first onResume, and later code applies !! to it, so loadNotes
     * must run before any delete or restore.
     */
    private var notes: MutableList<Note>? = null
    private lateinit var adapter: DoneNotesAdapter
    private lateinit var database: NoteDatabase

    @Inject
    lateinit var prefs : UserStore

    /**
     * This runs from onResume, so the list is read again and a new adapter is built each time the
     * activity comes back to the foreground; when there are no done notes, only the empty view is
     * shown.
     */
    private fun loadNotes() {
        notes = database.doneNotes
        if (notes!!.isEmpty()) {
            findViewById<SimpleStatefulLayout>(ViewIds.statefulLayout).showEmpty()
        } else {
            adapter = DoneNotesAdapter(notes!!, this, this)
            val recyclerView = findViewById<RecyclerView>(ViewIds.recyclerView)
            recyclerView.adapter = adapter
        }
    }

    private fun deleteNotes(reverseSortedPositions: IntArray) {
        // Positions arrive in descending order, so a removal never shifts the indices still to be
        // handled: with [5, 2], row 5 goes first and row 2 is still row 2.
        for (position in reverseSortedPositions) {
            // The database row is deleted by the note's ID before removeAt runs, because the
            // removal changes which note that index refers to.
            database.deleteDone(notes!![position].id!!)
            notes!!.removeAt(position)
            adapter.notifyItemRemoved(position)
            if (notes!!.isEmpty()) {
                findViewById<SimpleStatefulLayout>(ViewIds.statefulLayout).showEmpty()
            }
            (AppUtils.Companion).showSnackbar(applicationContext, findViewById<LinearLayout>(ViewIds.llRootView),
                    getString(R.string.deleted), Snackbar.LENGTH_SHORT)
            Analytics.logEvent("event_note_deleted_from_done")
        }
        // After the per-item removals, the whole list is bound again once.
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logEvent("event_on_done_notes_page")
        // Injection fills prefs, which onResume reads, so it must happen before the activity
        // resumes.
        FreeVersionApp.instance.appComponent.injectDoneNotes(this)

        setContentView(R.layout.done_recycle_view)

        database = NoteDatabase(this)
        setupToolbar()

        val recyclerView = findViewById<RecyclerView>(ViewIds.recyclerView)
        recyclerView.setHasFixedSize(true)

        val layoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = layoutManager

        // Both swipe directions are allowed on every row and both lead to the same delete; only
        // the analytics event differs.
        val swipeToDismissTouchHelper = com.github.brnunes.swipeablerecyclerview.SwipeableRecyclerViewTouchListener(recyclerView, object : com.github.brnunes.swipeablerecyclerview.SwipeableRecyclerViewTouchListener.SwipeListener {
            override fun canSwipeLeft(position: Int): Boolean {
                return true
            }

            override fun canSwipeRight(position: Int): Boolean {
                return true
            }

            override fun onDismissedBySwipeRight(recyclerView: RecyclerView, reverseSortedPositions: IntArray) {
                deleteNotes(reverseSortedPositions)
                Analytics.logEvent("event_done_note_swipe_right")
            }

            override fun onDismissedBySwipeLeft(recyclerView: RecyclerView, reverseSortedPositions: IntArray) {
                deleteNotes(reverseSortedPositions)
                Analytics.logEvent("event_done_note_swipe_left")
            }
        })
        recyclerView.addOnItemTouchListener(swipeToDismissTouchHelper)
        val simpleStatefulLayout = findViewById<SimpleStatefulLayout>(ViewIds.statefulLayout)
        simpleStatefulLayout.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.dark_text))
        findViewById<AdView>(ViewIds.adView).loadAd(AdRequest.Builder().build())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.done_notes_page_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.prompt) {
            DoneNotesHelpDialog().show(supportFragmentManager, null)
        }
        // Every item, including the up arrow enabled in setupToolbar, is still passed to the
        // superclass.
        return super.onOptionsItemSelected(item)
    }

    private fun setupToolbar() {
        findViewById<Toolbar>(ViewIds.toolbar).title = getString(R.string.done_notes)
        setSupportActionBar(findViewById(ViewIds.toolbar))
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun onNoteClicked(position: Int, note: Note) {
        val noteDetailsDialog = NoteDetailsDialog()
        val args = Bundle()
        args.putParcelable("note", note)
        args.putInt("position", position)
        noteDetailsDialog.arguments = args
        noteDetailsDialog.setListener(this)
        noteDetailsDialog.show(supportFragmentManager, null)
    }

    override fun onNoteRestored(position: Int, note: Note) {
        // A restore adds the note's fields back as an active note and then deletes the done copy
        // by its ID.
        database.addNote(note.category, note.notification_time, note.name, note.note)
        database.deleteDone(note.id!!)
        // remove(note) finds the entry by equality, while the adapter gets the position that the
        // dialog passed in.
        notes?.remove(note)
        adapter.removeNote(position, note)
        if (notes!!.isEmpty()) findViewById<SimpleStatefulLayout>(ViewIds.statefulLayout).showEmpty()
    }

    override fun onResume() {
        super.onResume()
        loadNotes()
        // The help dialog appears on each resume for as long as UserStore reports no stored app
        // version.
        if (!prefs.hasStoredAppVersion()) {
            DoneNotesHelpDialog().show(supportFragmentManager, null)
        }
    }
}
