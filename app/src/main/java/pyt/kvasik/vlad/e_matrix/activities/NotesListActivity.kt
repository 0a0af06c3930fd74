/*
 * Lists the notes of one category, taken from the "color" extra, in a RecyclerView where rows can
 * be dragged to reorder them. NoteDatabase is the source of truth, and `notes` is the in-memory
 * copy handed to the adapter. onCreate builds the adapter with no data, and onResume loads the
 * list or closes the screen when the category has no notes. Changes made elsewhere arrive as
 * EventBus events for deleting, completing, saving or reloading, and each one patches `notes` and
 * refreshes the adapter. Drag ends write the new order back through renumberPositions.
 */
package pyt.kvasik.vlad.e_matrix.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravivo.core.pojo.Note
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import cz.kinst.jakub.view.SimpleStatefulLayout
import app.event.DeletedNoteEvent
import app.event.Events
import app.event.NoteEvent
import app.event.NoteSavedEvent
import app.ui.WindowUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import pic.kvasik.vlad.e_matrix.R
import pyt.kvasik.vlad.e_matrix.Analytics
import pyt.kvasik.vlad.e_matrix.ViewIds
import pyt.kvasik.vlad.e_matrix.adapters.ItemMoveCallback
import pyt.kvasik.vlad.e_matrix.adapters.NoteListAdapter
import pyt.kvasik.vlad.e_matrix.helpers.NoteDatabase

class NotesListActivity : BaseActivity(),
    NoteListAdapter.NotePositionListener,
    View.OnClickListener {

    private lateinit var db: NoteDatabase
    private lateinit var hideButton: Animation
    private lateinit var appearButton: Animation
    /**
     * Stays null until the first loadNotes in onResume. The event handlers check it before using
     * it.
     */
    private var notes: ArrayList<Note>? = null
    private var adapter: NoteListAdapter? = null
    private var category: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logEvent("event_on_notes_page")
        setContentView(R.layout.recycle_view)
        (WindowUtils.Companion).applyStatusBarStyle(window, this, R.color.main_page_bg_color)
        db = NoteDatabase(applicationContext)
        // Without the extra, category is null. No title is set in that case, and null is passed on
        // to the database queries and to AddNoteActivity.
        category = intent.getStringExtra("color")
        category?.let { cat ->
            when (cat) {
                "green" -> setupToolbarTitle(getString(R.string.hint_green))
                "red" -> setupToolbarTitle(getString(R.string.hint_red))
                "yellow" -> setupToolbarTitle(getString(R.string.hint_yellow))
                "orange" -> setupToolbarTitle(getString(R.string.hint_orange))
            }
        }
        findViewById<FloatingActionButton>(ViewIds.fab).setOnClickListener(this)
        hideButton = AnimationUtils.loadAnimation(application, R.anim.fab_hide)
        appearButton = AnimationUtils.loadAnimation(application, R.anim.fab_show)
        setupRecyclerView()
        // When the category is empty at creation, the add screen opens right away through a
        // simulated button click, which also logs the add event.
        if (db.getNotesByCategory(category).size == 0) {
            findViewById<FloatingActionButton>(ViewIds.fab).callOnClick()
        }
        findViewById<SimpleStatefulLayout>(ViewIds.statefulView).setTextColor(
            ContextCompat.getColor(this, R.color.dark_text)
        )
        findViewById<AdView>(ViewIds.adView).loadAd(AdRequest.Builder().build())
        // Registration lasts until onDestroy rather than onPause, so events still arrive while
        // AddNoteActivity is on top and the list is correct on return.
        EventBus.getDefault().register(this)
    }

    private fun setupToolbarTitle(title: String) {
        findViewById<Toolbar>(ViewIds.toolbar).setTitle(title)
        setSupportActionBar(findViewById(ViewIds.toolbar))
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The activity's `notes` list is passed to the database once a drag ends, and not on every
     * move.
     */
    override fun onDragFinished() {
        db.renumberPositions(notes)
    }

    override fun onClick(v: View) {
        val intent = Intent(this, AddNoteActivity::class.java)
        intent.putExtra("category", category)
        startActivity(intent)
        Analytics.logEvent("event_add_note_from_notes_list")
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onNoteDeletedEvent(event: DeletedNoteEvent) {
        // Events that arrive before onResume has loaded a list are ignored.
        if (notes == null) return
        removeNote(event.deletedNote)
        Analytics.logEvent("event_note_deleted")
    }

    @Subscribe
    fun onNotesUpdateEvent(event: Events) {
        // A generic update reloads the whole category from the database and redraws every row. No
        // diff is made.
        notes = db.getNotesByCategory(category) as ArrayList<Note>?
        adapter?.setNotes(notes as ArrayList<Note>)
        adapter?.notifyDataSetChanged()
    }

    @Subscribe
    fun onUpdateNoteEvent(event: NoteSavedEvent) {
        val eventNote = event.note
        // The saved note keeps its place: its position becomes its index in the current list.
        // indexOfFirst gives -1 if it is not present, and null if no list is loaded.
        eventNote.setPosition(notes?.indexOfFirst { it.id == eventNote.id })
        // The database is updated with the position set above, so saving a note keeps its place in
        // the order.
        db.updateNote(eventNote)
        // The matching list entry is updated in place so the row shows the new data without
        // reloading from the database.
        for (note in notes!!) {
            if (note.id == eventNote.id) note.update(eventNote)
        }
        adapter?.notifyDataSetChanged()
        Analytics.logEvent("event_note_changed")
    }

    @Subscribe
    fun onNoteToDoneEvent(event: NoteEvent) {
        // A note marked done is removed from the list the same way as a deleted note.
        if (notes == null) return
        removeNote(event.note)
        Analytics.logEvent("event_note_done")
    }

    override fun onResume() {
        super.onResume()
        // With no notes left in the category, the screen closes instead of showing an empty list.
        if (db.countNotesByCategory(category) == 0) {
            finish()
        } else {
            loadNotes()
        }
    }

    /**
     * showContent undoes any empty state set earlier by removeNote before the fresh list is shown.
     */
    private fun loadNotes() {
        findViewById<SimpleStatefulLayout>(ViewIds.statefulView).showContent()
        notes = db.getNotesByCategory(category) as ArrayList<Note>?
        adapter?.setNotes(notes as ArrayList<Note>)
    }

    /**
     * The note is matched by id, not by object, because the event carries a separate instance. If
     * no id matches, nothing changes. Removing it from `notes` before notifyItemRemoved lets the
     * adapter animate just that one row.
     */
    private fun removeNote(deletedNote: Note) {
        var positionInList = -1
        if (adapter != null) {
            for (eachNote in notes!!) {
                if (eachNote.id == deletedNote.id) {
                    positionInList = notes!!.indexOf(eachNote)
                }
            }
            if (positionInList == -1) return
            notes!!.removeAt(positionInList)
            // When the last row goes away, the empty view replaces the list.
            if (notes!!.isEmpty()) {
                findViewById<SimpleStatefulLayout>(ViewIds.statefulView).showEmpty()
            }
            adapter?.notifyItemRemoved(positionInList)
        }
    }

    private fun setupRecyclerView() {
        findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(ViewIds.recyclerView).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // Hide the add button while the user drags the list
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any state other than dragging, whether settling or idle, shows the button again.
                // A fling therefore runs the show animation once for settling and again for idle.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideFab()
                } else {
                    showFab()
                }
            }
        })
        adapter = NoteListAdapter(findViewById(ViewIds.statefulView), this, this)
        // ItemMoveCallback wraps the same adapter, so drag gestures go to it. The finished drag
        // comes back through onDragFinished.
        ItemTouchHelper(ItemMoveCallback(adapter!!)).attachToRecyclerView(findViewById<RecyclerView>(ViewIds.recyclerView))
        findViewById<RecyclerView>(ViewIds.recyclerView).adapter = adapter
    }

    private fun showFab() {
        findViewById<FloatingActionButton>(ViewIds.fab).startAnimation(appearButton)
        // A view animation only changes how the button is drawn, not where it is. Clickability is
        // switched by hand so the hidden button cannot take taps.
        findViewById<FloatingActionButton>(ViewIds.fab).isClickable = true
    }

    private fun hideFab() {
        findViewById<FloatingActionButton>(ViewIds.fab).startAnimation(hideButton)
        findViewById<FloatingActionButton>(ViewIds.fab).isClickable = false
    }
}
