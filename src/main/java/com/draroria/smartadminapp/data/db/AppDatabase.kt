/*
 * Defines the app's single Room database over the listed entity classes and hands out one shared
 * instance. Callers get it through getDatabase, which builds it lazily with a lifecycle callback
 * and destructive migration, then reach the tables through dao(). The callback only logs, and only
 * once the shared instance has been set.
 */
package com.draroria.smartadminapp.data.db

import android.content.Context
import android.util.Log
import androidx.room.Database
import com.draroria.smartadminapp.data.model.*
import com.draroria.smartadminapp.data.model.projects_and_tasks.ProjectsWithTasksItem
import com.draroria.smartadminapp.data.model.updatable.PreviousLeaves
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every entity class must be listed here to get a table, and any schema change needs a higher
 * version; with the destructive fallback below, raising the version wipes all stored rows. With
 * exportSchema set to false, Room writes no schema files.
 */
@Database(entities = [UserInfo::class, Authentication::class, AttendanceSummary::class, AttendanceState::class, AttendanceHistory::class, HrEmployeeEntity::class, HrEmployeeDetails::class, AttendanceSummaryPersonal::class, MyProject::class, PreviousLeaves::class, ProjectsWithTasksItem::class, TimeSheet::class, Announcement::class, Requisition::class, RequisitionLineItem::class, InventoryGroupProduct::class, UnitOfMeasurement::class, SupportTicket::class, SupportTicketDetails::class, UserProfile::class, OneCardInfo::class], version = 61, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun dao(): AppDao


    /**
     * Gets the same scope that was passed to getDatabase, and each hook launches a log call in it;
     * nothing is logged while INSTANCE is still null.
     */
    class SmartEduDatabaseCallback (private val scope: CoroutineScope) : RoomDatabase.Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)
            INSTANCE?.let {
                scope.launch {
                    Log.d("TAG", "onCreate: Database Created!")
                }
            }
        }

        override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
            super.onDestructiveMigration(db)
            INSTANCE?.let {
                scope.launch {
                    Log.d("TAG", "onCreate: Database Updated!")
                }
            }
        }

    }

    companion object {
        /**
         * Volatile makes the write done inside the lock visible to threads that read INSTANCE
         * without taking the lock.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null
        private const val DATABASE_NAME = "smart_edu_admin_database"


        fun getDatabase(context: Context, scope: CoroutineScope): AppDatabase? {
            // Returns the cached instance when set; otherwise builds one under the companion lock,
            // unless another thread built it while this one waited, using the application context
            // so no activity is held.
            return INSTANCE ?: synchronized(this) {
                INSTANCE?.let { return it }

                val instance = Room
                    .databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java,
                        DATABASE_NAME
                    )
                    .addCallback(SmartEduDatabaseCallback(scope))
                    .fallbackToDestructiveMigration() // Destroys and rebuilds the database when the version changes
                    .build()
                // Stored before returning so that later calls take the fast path and skip the
                // lock.
                INSTANCE = instance
                instance
            }
        }
    }
}
