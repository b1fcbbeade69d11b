/*
 * Hosts the signed-in home screen, where one NavController drives the toolbar, side drawer and
 * bottom navigation bar together. The drawer header is filled with the user's name, designation
 * and image from a user-info request made with the stored access token. Every listed menu
 * destination is treated as top level, so the toolbar shows the drawer icon there instead of an Up
 * arrow. Choosing logout clears the view model's data and the saved token, then starts
 * SplashActivity in a fresh task and finishes this activity.
 */
package com.draroria.smartadminapp.ui.home

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.asLiveData
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import app.auth.AuthViewModel
import com.draroria.smartadminapp.MyApp
import com.draroria.smartadminapp.R
import com.draroria.smartadminapp.ui.splash.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import de.hdodenhof.circleimageview.CircleImageView
import app.viewmodel.RepositoryViewModelFactory
import app.ui.SnackbarActionListener
import app.ui.StateObserver

class HomeActivity : AppCompatActivity() {

    /**
     * Created lazily and kept across configuration changes; it needs the application object to be
     * MyApp, or the cast throws.
     */
    val viewModel: AuthViewModel by viewModels {
        RepositoryViewModelFactory((application as MyApp).getRepository()) }

    companion object {
        /**
         * Used as the header index, so the navigation view's first header is the one filled with
         * profile data.
         */
        const val DEFAULT_INT = 0
    }
    lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * The warnings hidden here come from android.preference.PreferenceManager, which is deprecated
     * on newer API levels.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        val fab: FloatingActionButton = findViewById(R.id.fab)
        // A single shared listener instance handles every click on the floating button.
        fab.setOnClickListener(SnackbarActionListener.INSTANCE)
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        val headerView: View = navView.getHeaderView(DEFAULT_INT)
        val profileName: TextView = headerView.findViewById(R.id.nav_header_name)
        val profileDesignation: TextView = headerView.findViewById(R.id.nav_header_deg)
        val profileImage: CircleImageView = headerView.findViewById(R.id.nav_header_imageView)
        var sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        val editor = sharedPreferences.edit();
        val access_token = sharedPreferences.getString("access_token",null);
        // The token must already be stored; if none is saved, the !! throws and onCreate fails
        // before navigation is set up.
        viewModel.getUserInfo("Bearer", access_token!!)
            .asLiveData().observe(this, StateObserver(this, profileName, profileDesignation, profileImage))
        // The controller is looked up from nav_host_fragment inside the layout set above, so
        // setContentView must run first.
        val navController = findNavController(R.id.nav_host_fragment)
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        val topLevelIds = arrayOf(R.id.nav_home, R.id.nav_notifications,R.id.nav_1card,R.id.nav_profile,R.id.nav_attendance,R.id.nav_smart_board,R.id.nav_timesheet,R.id.nav_hr,R.id.nav_payroll,R.id.nav_projects,
            R.id.nav_leaves,R.id.nav_helpdesk,R.id.nav_requisitions)
        // Spreading the array gives a set of 13 destination IDs; any destination left out of it
        // gets an Up arrow instead of the drawer icon.
        val set: Set<Int> = setOf(*topLevelIds)
        appBarConfiguration = AppBarConfiguration(set, drawerLayout);

        // From here on, the toolbar title and navigation icon follow the current destination,
        // using the configuration built just above.
        setupActionBarWithNavController(navController, appBarConfiguration)
        //setting Up Navigation Drawer
        navView.setupWithNavController(navController);
        //binding bottom navigation bar
        val bottomNavigationView: BottomNavigationView = findViewById(R.id.bottomNavigationView)

        //navigation view and navigation controller will be bound together;
        bottomNavigationView.setupWithNavController(navController);
        }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater

        // Inflate menu resource file.
        inflater.inflate(R.menu.home, menu)

        // Return true so that the menu pop up is opened
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment);

        return when {
            // At a top-level destination, navigateUp opens the drawer; elsewhere it pops the back
            // stack. The default Up handling runs only when navigateUp returns false.
            navController.navigateUp(appBarConfiguration) -> true
            else -> super.onSupportNavigateUp()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.getItemId()) {
            R.id.action_logout -> {
                // Local data is cleared first, then the token is removed and the splash screen is
                // started.
                viewModel.removeAllData();
                val editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
                editor.remove("access_token");
                editor.apply();
                editor.commit();
                val intent = Intent(this, SplashActivity::class.java)
                intent.putExtra("finish", true);
                // Clearing the task removes this activity and any below it, so Back from the
                // splash screen cannot return to the signed-in screens.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish();
                true
            }
            else -> {
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                super.onOptionsItemSelected(item)
            }
        }
    }

}
