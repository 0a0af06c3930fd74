/*
 * Shows the four categories red, orange, yellow and green as panes, each listing the names of the
 * notes stored under that category. Tapping a pane opens NotesListActivity for that color and
 * long-pressing it opens ColorPickerDialog for that pane. Custom pane backgrounds are read from
 * the "colors" preferences on each resume and after the dialog reports a choice. Both text and
 * colors are rebuilt in onResume, so changes made in other screens appear when the user returns.
 */
package pyt.kvasik.vlad.e_matrix.activities

import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.method.ScrollingMovementMethod
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import pic.kvasik.vlad.e_matrix.R
import pyt.kvasik.vlad.e_matrix.Analytics
import pyt.kvasik.vlad.e_matrix.ViewIds
import pyt.kvasik.vlad.e_matrix.dialogs.AboutUpdateDialog
import pyt.kvasik.vlad.e_matrix.dialogs.ColorPickerDialog
import pyt.kvasik.vlad.e_matrix.helpers.NoteDatabase
import app.ui.PrefsUtils
import app.ui.WindowUtils

class MainActivity :
    AppCompatActivity(),
    NavigationView.OnNavigationItemSelectedListener,
    View.OnClickListener,
    View.OnLongClickListener,
    ColorPickerDialog.OnColorSelectedListener {

    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Filled once in onCreate. The fixed order red, orange, yellow, green is what showNotesByColor
     * and loadColors rely on when they index it.
     */
    private lateinit var colorViews: Array<TextView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        (WindowUtils.Companion).applyStatusBarStyle(window, this, R.color.main_page_bg_color)

        // Indices 0 to 3 here must match the category strings mapped in showNotesByColor and the
        // preference keys in loadColors.
        colorViews = arrayOf(
            findViewById(ViewIds.redView),
            findViewById(ViewIds.orangeView),
            findViewById(ViewIds.yellowView),
            findViewById(ViewIds.greenView)
        )
        // The scrolling movement method lets a long list of note names scroll inside its pane, and
        // the long-click listener is what opens the color picker.
        for (textView in colorViews) {
            textView.movementMethod = ScrollingMovementMethod()
            textView.setOnLongClickListener(this)
        }

        setupToolbar()
        setupClickListeners()
        // onResume also calls this right afterwards, so the first display builds the text twice.
        showNotesByColor()
    }

    /**
     * The panes are cleared first because the method runs again on every resume; without that,
     * names would pile up on each return. A note whose category is none of the four strings is
     * skipped.
     */
    private fun showNotesByColor() {
        for (textView in colorViews) {
            textView.text = ""
        }
        NoteDatabase(this).allNotes.forEach { note ->
            val targetView = when (note.category) {
                "red" -> colorViews[0]
                "orange" -> colorViews[1]
                "yellow" -> colorViews[2]
                "green" -> colorViews[3]
                else -> null
            }
            // For example, a note named "Call" with category "orange" adds the line "• Call" to
            // the second pane.
            targetView?.append("• ${note.name}\n")
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(ViewIds.toolbar))
        findViewById<Toolbar>(ViewIds.toolbar).setTitle(getString(R.string.main_screen))
        val drawerToggle = ActionBarDrawerToggle(
            this,
            findViewById(ViewIds.drawerLayout),
            findViewById(ViewIds.toolbar),
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        findViewById<DrawerLayout>(ViewIds.drawerLayout).addDrawerListener(drawerToggle)
        // syncState matches the toolbar's drawer icon to the drawer's current open or closed
        // state.
        drawerToggle.syncState()
        findViewById<NavigationView>(ViewIds.navigationView).setNavigationItemSelectedListener(this)
    }

    private fun setupClickListeners() {
        findViewById<TextView>(ViewIds.redView).setOnClickListener(this)
        findViewById<TextView>(ViewIds.orangeView).setOnClickListener(this)
        findViewById<TextView>(ViewIds.yellowView).setOnClickListener(this)
        findViewById<TextView>(ViewIds.greenView).setOnClickListener(this)
    }

    /**
     * Reading a key that holds a non-int value throws ClassCastException. It is caught for the
     * whole block, so the panes before the bad key keep their new colors and the rest keep their
     * old ones.
     */
    private fun loadColors() {
        sharedPreferences = getSharedPreferences("colors", MODE_PRIVATE)
        try {
            val red = sharedPreferences.getInt("red", 0)
            // A stored 0, which is also the default for a missing key, counts as no saved color,
            // and the pane keeps the background from the layout.
            if (red != 0) {
                colorViews[0].setBackgroundColor(red)
            }
            val orange = sharedPreferences.getInt("orange", 0)
            if (orange != 0) {
                colorViews[1].setBackgroundColor(orange)
            }
            val yellow = sharedPreferences.getInt("yellow", 0)
            if (yellow != 0) {
                colorViews[2].setBackgroundColor(yellow)
            }
            val green = sharedPreferences.getInt("green", 0)
            if (green != 0) {
                colorViews[3].setBackgroundColor(green)
            }
        } catch (_: ClassCastException) {
        }
    }

    /**
     * This is called back from ColorPickerDialog, so the new color is applied without waiting for
     * the next resume.
     */
    override fun onColorSelected() {
        loadColors()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_done -> startActivity(Intent(this, DoneNotesActivity::class.java))
            R.id.nav_profile -> startActivity(Intent(this, ProfileActivity::class.java))
            else -> {}
        }
        // Any item, including unknown ones, closes the drawer. Returning true marks the item as
        // handled.
        findViewById<DrawerLayout>(ViewIds.drawerLayout).closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * When the drawer is open, back only closes it. The activity is left only when the drawer is
     * already closed.
     */
    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(ViewIds.drawerLayout).isDrawerOpen(GravityCompat.START)) {
            findViewById<DrawerLayout>(ViewIds.drawerLayout).closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Each pane opens the same list screen with its category in the "color" extra, which
     * NotesListActivity reads as its category.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.red -> {
                startActivity(Intent(this, NotesListActivity::class.java).putExtra("color", "red"))
                Analytics.logEvent("event_select_important_urgent")
            }

            R.id.orange -> {
                startActivity(Intent(this, NotesListActivity::class.java).putExtra("color", "orange"))
                Analytics.logEvent("event_select_important_not_urgent")
            }

            R.id.yellow -> {
                startActivity(Intent(this, NotesListActivity::class.java).putExtra("color", "yellow"))
                Analytics.logEvent("event_select_not_important_urgent")
            }

            R.id.green -> {
                startActivity(Intent(this, NotesListActivity::class.java).putExtra("color", "green"))
                Analytics.logEvent("event_select_not_important_not_urgent")
            }
        }
    }

    /**
     * A view that is not one of the four panes yields a null category, which is still passed to
     * the dialog.
     */
    override fun onLongClick(v: View): Boolean {
        val category = when (v.id) {
            R.id.red -> "red"
            R.id.orange -> "orange"
            R.id.yellow -> "yellow"
            R.id.green -> "green"
            else -> null
        }
        // The device gives an 80 ms buzz at amplitude 30 on a 1–255 scale, but only on API 29 and
        // above; older devices get no feedback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(VibrationEffect.createOneShot(80, 30))
        }
        val dialog = ColorPickerDialog(category)
        dialog.setListener(this)
        dialog.show(supportFragmentManager, null)
        Analytics.logEvent("event_show_choose_color_dialog")
        // Returning true consumes the long press, so the tap handler does not also open the list
        // screen.
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.add) {
            startActivity(Intent(this, AddNoteActivity::class.java))
            Analytics.logEvent("event_add_note_from_toolbar")
        }
        // Other items, such as the home button, are left to the superclass.
        return super.onOptionsItemSelected(item)
    }

    /**
     * loadColors runs here and not in onCreate, so this is the first place the saved pane colors
     * are applied.
     */
    override fun onResume() {
        super.onResume()
        loadColors()
        showNotesByColor()
        if ((PrefsUtils.Companion).shouldShowAboutDialog(this)) {
            // The dialog is marked as shown straight after showing it, which keeps later resumes
            // from opening it again.
            AboutUpdateDialog().show(supportFragmentManager, null)
            (PrefsUtils.Companion).markAboutDialogShown(this)
        }
    }
}
