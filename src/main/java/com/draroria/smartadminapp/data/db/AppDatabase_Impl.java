/*
 * Connects the app's Room database to SQLite: it creates, drops, validates and clears twenty-one
 * flat tables, and hands out one AppDao_Impl per database instance. createOpenHelper wraps a
 * RoomOpenHelper delegate whose hooks run when the schema is created, opened, migrated and
 * validated. createInvalidationTracker watches the same twenty-one table names so observers hear
 * when rows change. The table list appears in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, and these five places must stay in step with each
 * other and with the schema version and identity hash. No table declares foreign keys or indices,
 * so the order in which tables are created, dropped or emptied does not matter.
 */
package com.draroria.smartadminapp.data.db;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete AppDatabase that Room builds; the parent RoomDatabase supplies mCallbacks, mDatabase,
 * the transaction methods and getOpenHelper, which the methods below use.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Holds the DAO once it is built. It is volatile so that a thread reading a non-null value in
   * dao() without taking the lock also sees a fully constructed AppDao_Impl.
   */
  private volatile AppDao _appDao;

  /**
   * RoomDatabase calls this during setup with the builder's configuration. It returns the helper
   * that owns the real SQLite connection, and the delegate inside it decides whether the file it
   * opens is created, migrated or rejected.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate carries schema version 61, which RoomOpenHelper compares with the version
    // stored in the file to choose between create, upgrade and plain open. The two strings passed
    // after the delegate are the identity hash and the legacy hash. The identity hash equals the
    // one that createAllTables writes into room_master_table; if a file holds a different hash,
    // opening it fails.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(61) {
      // Runs when the file has no schema yet, and again after dropAllTables during a destructive
      // migration. IF NOT EXISTS makes it skip any table that is already present instead of
      // throwing.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // user_info is keyed by username alone, so a second row with the same username collides
        // with the stored one. Every other column may be NULL, including sub, the table's only
        // INTEGER column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_info` (`email` TEXT, `locale` TEXT, `name` TEXT, `phoneNumber` TEXT, `picture` TEXT, `sub` INTEGER, `updatedAt` TEXT, `username` TEXT NOT NULL, `website` TEXT, `running_contracts` TEXT, `zoneinfo` TEXT, `user_internal` TEXT, `country` TEXT, `formatted` TEXT, `locality` TEXT, `postalCode` TEXT, `region` TEXT, `streetAddress` TEXT, PRIMARY KEY(`username`))");
        // SQLite lets a non-integer primary key hold NULL unless the column says NOT NULL. The
        // explicit NOT NULL on accessToken, repeated on every TEXT key below, keeps each row
        // reachable by its key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `authentication` (`accessToken` TEXT NOT NULL, `expiresIn` INTEGER, `tokenType` TEXT, `scope` TEXT, `state` TEXT, PRIMARY KEY(`accessToken`))");
        // attendance_summary keeps three nullable INTEGER counters under a TEXT id, so a missing
        // total is stored as NULL rather than zero.
        db.execSQL("CREATE TABLE IF NOT EXISTS `attendance_summary` (`id` TEXT NOT NULL, `total_check_in` INTEGER, `total_check_out` INTEGER, `total_employee` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `attendance_state` (`id` TEXT NOT NULL, `status` TEXT, PRIMARY KEY(`id`))");
        // attendance_history uses the check_in text itself as the key, so two records with the
        // same check_in string cannot both be stored. worked_hours is REAL and can hold fractions
        // such as 7.5.
        db.execSQL("CREATE TABLE IF NOT EXISTS `attendance_history` (`check_in` TEXT NOT NULL, `check_in_type` TEXT, `check_out` TEXT, `worked_hours` REAL, PRIMARY KEY(`check_in`))");
        // hr_employee_entities has a single INTEGER key declared NOT NULL, so SQLite treats it as
        // the rowid. Inserting a NULL id is refused instead of being given a number.
        db.execSQL("CREATE TABLE IF NOT EXISTS `hr_employee_entities` (`id` INTEGER NOT NULL, `email` TEXT, `employee_id` TEXT, `job_position` TEXT, `name` TEXT, `image` TEXT, `image_url` TEXT, PRIMARY KEY(`id`))");
        // employee_details is keyed by selId, not by employeeId, which stays nullable. The
        // hr_information_, private_information_ and work_information_ prefixes group related
        // fields into flat columns, and validation below expects exactly these prefixed names.
        db.execSQL("CREATE TABLE IF NOT EXISTS `employee_details` (`employeeId` TEXT, `selId` TEXT NOT NULL, `image` TEXT, `imageUrl` TEXT, `jobPosition` TEXT, `name` TEXT, `hr_information_joiningDate` TEXT, `hr_information_pinCode` TEXT, `hr_information_relatedUser` TEXT, `private_information_birthday` TEXT, `private_information_email` TEXT, `private_information_gender` TEXT, `private_information_identificationId` TEXT, `private_information_nationality` TEXT, `private_information_phone` TEXT, `private_information_bank` TEXT, `private_information_accNumber` TEXT, `work_information_department` TEXT, `work_information_email` TEXT, `work_information_workMobile` TEXT, `work_information_workPhone` TEXT, `work_information_id` TEXT, `work_information_name` TEXT, `work_information_city` TEXT, `work_information_state` TEXT, `work_information_street` TEXT, `work_information_zip` TEXT, PRIMARY KEY(`selId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `attendance_summary_personal` (`absent` INTEGER, `id` TEXT NOT NULL, `name` TEXT, `present` INTEGER, `totalWorkedHours` REAL, `totalWorkingDays` REAL, `totalWorkingHour` REAL, PRIMARY KEY(`id`))");
        // Only my_projects has a key without NOT NULL. Its single INTEGER key is the rowid, so a
        // row inserted with a NULL id gets a fresh number from SQLite; with ids 3 and 8 stored,
        // the next NULL insert normally receives 9.
        db.execSQL("CREATE TABLE IF NOT EXISTS `my_projects` (`id` INTEGER, `name` TEXT, `manager` TEXT, `numberOfTask` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `previous_leaves` (`id` TEXT NOT NULL, `description` TEXT, `name` TEXT, `numberOfDays` REAL, `requestDateFrom` TEXT, `requestDateTo` TEXT, `state` TEXT, PRIMARY KEY(`id`))");
        // numberOfTasks is TEXT, not INTEGER, and tasks is one TEXT column, so whatever the entity
        // holds in tasks is written as a single string per project. is_favorite is INTEGER and may
        // be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `projects_with_tasks` (`id` TEXT NOT NULL, `numberOfTasks` TEXT, `name` TEXT, `is_favorite` INTEGER, `manager` TEXT, `tasks` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `time_sheets` (`id` TEXT NOT NULL, `achievement` REAL, `actual_hr` REAL, `date` TEXT, `description` TEXT, `planned_hr` REAL, `projectId` TEXT, `projectName` TEXT, `taskId` TEXT, `taskName` TEXT, `taskType` TEXT, PRIMARY KEY(`id`))");
        // Start and end dates of an announcement are stored as TEXT, so SQLite compares them as
        // strings, not as dates.
        db.execSQL("CREATE TABLE IF NOT EXISTS `announcement` (`dateEnd` TEXT, `dateStart` TEXT, `id` TEXT NOT NULL, `letter` TEXT, `name` TEXT, `reason` TEXT, `state` TEXT, PRIMARY KEY(`id`))");
        // A requisition row holds its inventory group only as id and name text; nothing in the
        // schema ties these to inventory_group_products.
        db.execSQL("CREATE TABLE IF NOT EXISTS `requisition` (`deadlineDate` TEXT, `id` TEXT NOT NULL, `reason` TEXT, `inventoryGroupId` TEXT, `inventoryGroupName` TEXT, `requisitionDate` TEXT, `responsible` TEXT, `sequence` TEXT, `stage` TEXT, PRIMARY KEY(`id`))");
        // Line items point to their requisition only through the plain requisition_id value. With
        // no foreign key, deleting a requisition leaves its line items in place, and quantity is
        // TEXT rather than a number.
        db.execSQL("CREATE TABLE IF NOT EXISTS `requisition_line_item` (`description` TEXT, `id` TEXT NOT NULL, `productId` TEXT, `productName` TEXT, `quantity` TEXT, `requisition_id` TEXT, `uom` TEXT, PRIMARY KEY(`id`))");
        // price is stored as TEXT. Product rows carry both inventory_group and inventory_group_id,
        // neither of which is constrained.
        db.execSQL("CREATE TABLE IF NOT EXISTS `inventory_group_products` (`id` TEXT NOT NULL, `inventory_group` TEXT, `inventory_group_id` TEXT, `name` TEXT, `price` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `unit_of_measurement` (`id` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // support_tickets stores responsible as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `support_tickets` (`createDate` TEXT, `id` TEXT NOT NULL, `name` TEXT, `partnerId` TEXT, `partnerName` TEXT, `priority` TEXT, `priorityInfo` TEXT, `responsible` TEXT, `sequence` TEXT, `stageId` TEXT, `stageName` TEXT, PRIMARY KEY(`id`))");
        // Here responsible is INTEGER, while support_tickets stores a column of the same name as
        // TEXT. Code that moves values between the two tables has to convert them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `support_ticket_detail` (`attachmentCount` TEXT, `attachments` TEXT, `company` TEXT, `createDate` TEXT, `customerId` TEXT, `customerName` TEXT, `description` TEXT, `email` TEXT, `id` TEXT NOT NULL, `name` TEXT, `priority` TEXT, `responsible` INTEGER, `sequence` TEXT, `stage` TEXT, `stageName` TEXT, `supportTeamId` TEXT, `supportTeamName` TEXT, `teamLeaderId` TEXT, `teamLeaderName` TEXT, PRIMARY KEY(`id`))");
        // user_profile is keyed by workEmail, which is NOT NULL, while the separate email column
        // is nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_profile` (`jobTitle` TEXT, `name` TEXT, `photo` TEXT, `picture` TEXT, `photoUrl` TEXT, `resumeLines` TEXT, `skillLines` TEXT, `updatedAt` TEXT, `workEmail` TEXT NOT NULL, `workLocation` TEXT, `workMobile` TEXT, `workPhone` TEXT, `email` TEXT, `language` TEXT, `signature` TEXT, PRIMARY KEY(`workEmail`))");
        // one_card_info is keyed by an INTEGER NOT NULL column, which SQLite uses as the rowid.
        // Balances and statuses are all stored as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `one_card_info` (`virtualPrimaryKey` INTEGER NOT NULL, `isCardActive` TEXT, `main_message` TEXT, `mainBalance` TEXT, `printerBalance` TEXT, `status` TEXT, `transactionMessage` TEXT, `transactionStatus` TEXT, `error` TEXT, `transactions` TEXT, PRIMARY KEY(`virtualPrimaryKey`))");
        // room_master_table holds Room's own bookkeeping. It appears in none of the drop, clear or
        // invalidation lists, so it survives dropAllTables and clearAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id together with INSERT OR REPLACE keeps exactly one row here. The hash
        // literal must equal the identity hash handed to RoomOpenHelper with this delegate, or the
        // next open rejects the file.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3cc9f0dd9ff2ba88719111447a6b817f')");
      }

      // Used in a destructive migration when no Migration covers the version change. It drops
      // every entity table, and createAllTables then rebuilds them empty, so all cached rows are
      // lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // The drop list must name the same twenty-one tables as createAllTables. A table left out
        // here would survive the drop, and createAllTables would then skip it because of IF NOT
        // EXISTS.
        db.execSQL("DROP TABLE IF EXISTS `user_info`");
        db.execSQL("DROP TABLE IF EXISTS `authentication`");
        db.execSQL("DROP TABLE IF EXISTS `attendance_summary`");
        db.execSQL("DROP TABLE IF EXISTS `attendance_state`");
        db.execSQL("DROP TABLE IF EXISTS `attendance_history`");
        db.execSQL("DROP TABLE IF EXISTS `hr_employee_entities`");
        db.execSQL("DROP TABLE IF EXISTS `employee_details`");
        db.execSQL("DROP TABLE IF EXISTS `attendance_summary_personal`");
        db.execSQL("DROP TABLE IF EXISTS `my_projects`");
        db.execSQL("DROP TABLE IF EXISTS `previous_leaves`");
        db.execSQL("DROP TABLE IF EXISTS `projects_with_tasks`");
        db.execSQL("DROP TABLE IF EXISTS `time_sheets`");
        db.execSQL("DROP TABLE IF EXISTS `announcement`");
        db.execSQL("DROP TABLE IF EXISTS `requisition`");
        db.execSQL("DROP TABLE IF EXISTS `requisition_line_item`");
        db.execSQL("DROP TABLE IF EXISTS `inventory_group_products`");
        db.execSQL("DROP TABLE IF EXISTS `unit_of_measurement`");
        db.execSQL("DROP TABLE IF EXISTS `support_tickets`");
        db.execSQL("DROP TABLE IF EXISTS `support_ticket_detail`");
        db.execSQL("DROP TABLE IF EXISTS `user_profile`");
        db.execSQL("DROP TABLE IF EXISTS `one_card_info`");
        // Callbacks run only after all drops finish, so an onDestructiveMigration hook sees a
        // database with the entity tables gone. mCallbacks is null when the builder registered no
        // callback.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs right after createAllTables when a new file is set up, so registered callbacks can
      // seed rows into tables that already exist.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Callbacks run in the order they were registered; the size is read once before the loop
        // starts.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after creation or migration has been handled.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the open connection in RoomDatabase before anything else, so the tracker set up
        // next and any later RoomDatabase call work on this connection.
        mDatabase = db;
        // Sets up invalidation tracking on this connection before user callbacks run, so the
        // tracker is ready before any callback touches the tables.
        internalInitInvalidationTracker(db);
        // Callbacks run last, after the connection and tracker are in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs during an upgrade before any Migration executes. It removes content-sync triggers so
      // they cannot fire while tables are being reshaped.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Drop the FTS content sync triggers before migrating
        final ArrayList<String> _triggerNames = new ArrayList<String>();
        // sqlite_master lists every trigger in the schema by name, and only the name column is
        // read.
        final Cursor _cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        // All names are collected and the cursor is closed in finally before any DROP runs. This
        // way no statement changes sqlite_master while it is still being read, and the cursor is
        // released even if reading throws.
        try {
          while (_cursor.moveToNext()) {
            _triggerNames.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        // Works from the collected copy of the names, not from the cursor, which is already closed
        // here.
        for (String _triggerName : _triggerNames) {
          // Only triggers whose names start with this prefix are dropped; triggers added by a
          // Migration or callback stay. This schema has no FTS tables, so the list may hold no
          // such name, and then nothing is dropped.
          if (_triggerName.startsWith("room_fts_content_sync_")) {
            db.execSQL("DROP TRIGGER IF EXISTS " + _triggerName);
          }
        }
      }

      // Left empty because the schema has no FTS tables, so there are no content-sync triggers to
      // recreate after migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // RoomOpenHelper uses this result to accept or refuse the schema it finds after migrating.
      // Tables are checked in the same order as createAllTables, and the first one that differs
      // returns at once, so later tables are not checked in that run.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected columns for user_info. Each Column gives the name, declared type, a not-null
        // flag and a position in the primary key, where 1 marks the single key column and 0 every
        // other column. The map's initial capacity is the column count, 18 here.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(18);
        _columnsUserInfo.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("sub", new TableInfo.Column("sub", "INTEGER", false, 0, null, 1));
        _columnsUserInfo.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        // username is the only column with notNull true and key position 1, matching NOT NULL and
        // PRIMARY KEY(`username`) in createAllTables. Changing one side without the other makes
        // validation fail.
        _columnsUserInfo.put("username", new TableInfo.Column("username", "TEXT", true, 1, null, 1));
        _columnsUserInfo.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("running_contracts", new TableInfo.Column("running_contracts", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("zoneinfo", new TableInfo.Column("zoneinfo", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("user_internal", new TableInfo.Column("user_internal", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("formatted", new TableInfo.Column("formatted", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("locality", new TableInfo.Column("locality", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("streetAddress", new TableInfo.Column("streetAddress", "TEXT", false, 0, null, 1));
        // These empty sets record that user_info is expected to have no foreign keys and no
        // indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        // Builds the expected description from the name, columns, foreign keys and indices above.
        final TableInfo _infoUserInfo = new TableInfo("user_info", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        // TableInfo.read inspects the table as it actually exists in the file. For a missing table
        // it comes back with no columns, so the comparison below fails.
        final TableInfo _existingUserInfo = TableInfo.read(db, "user_info");
        // Any difference in the table name, a column's name, type, nullability or key position, or
        // the foreign keys or indices makes the two descriptions unequal.
        if (!_infoUserInfo.equals(_existingUserInfo)) {
          // The message names the table and the entity class it maps, here user_info and UserInfo,
          // and shows the Expected and Found dumps so a mismatch points straight at the class to
          // check.
          return new RoomOpenHelper.ValidationResult(false, "user_info(com.draroria.smartadminapp.data.model.UserInfo).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        // authentication expects five columns: accessToken is the only not-null key column, and
        // expiresIn, stored as INTEGER, is nullable like the rest.
        final HashMap<String, TableInfo.Column> _columnsAuthentication = new HashMap<String, TableInfo.Column>(5);
        _columnsAuthentication.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 1, null, 1));
        _columnsAuthentication.put("expiresIn", new TableInfo.Column("expiresIn", "INTEGER", false, 0, null, 1));
        _columnsAuthentication.put("tokenType", new TableInfo.Column("tokenType", "TEXT", false, 0, null, 1));
        _columnsAuthentication.put("scope", new TableInfo.Column("scope", "TEXT", false, 0, null, 1));
        _columnsAuthentication.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthentication = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthentication = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthentication = new TableInfo("authentication", _columnsAuthentication, _foreignKeysAuthentication, _indicesAuthentication);
        final TableInfo _existingAuthentication = TableInfo.read(db, "authentication");
        if (!_infoAuthentication.equals(_existingAuthentication)) {
          return new RoomOpenHelper.ValidationResult(false, "authentication(com.draroria.smartadminapp.data.model.Authentication).\n"
                  + " Expected:\n" + _infoAuthentication + "\n"
                  + " Found:\n" + _existingAuthentication);
        }
        // The three counters are expected as nullable INTEGER, matching the CREATE statement that
        // gives them no NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsAttendanceSummary = new HashMap<String, TableInfo.Column>(4);
        _columnsAttendanceSummary.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsAttendanceSummary.put("total_check_in", new TableInfo.Column("total_check_in", "INTEGER", false, 0, null, 1));
        _columnsAttendanceSummary.put("total_check_out", new TableInfo.Column("total_check_out", "INTEGER", false, 0, null, 1));
        _columnsAttendanceSummary.put("total_employee", new TableInfo.Column("total_employee", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttendanceSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttendanceSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttendanceSummary = new TableInfo("attendance_summary", _columnsAttendanceSummary, _foreignKeysAttendanceSummary, _indicesAttendanceSummary);
        final TableInfo _existingAttendanceSummary = TableInfo.read(db, "attendance_summary");
        if (!_infoAttendanceSummary.equals(_existingAttendanceSummary)) {
          return new RoomOpenHelper.ValidationResult(false, "attendance_summary(com.draroria.smartadminapp.data.model.AttendanceSummary).\n"
                  + " Expected:\n" + _infoAttendanceSummary + "\n"
                  + " Found:\n" + _existingAttendanceSummary);
        }
        // attendance_state has just two columns, so an extra column added to the file by a
        // Migration would also fail the check.
        final HashMap<String, TableInfo.Column> _columnsAttendanceState = new HashMap<String, TableInfo.Column>(2);
        _columnsAttendanceState.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsAttendanceState.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttendanceState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttendanceState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttendanceState = new TableInfo("attendance_state", _columnsAttendanceState, _foreignKeysAttendanceState, _indicesAttendanceState);
        final TableInfo _existingAttendanceState = TableInfo.read(db, "attendance_state");
        if (!_infoAttendanceState.equals(_existingAttendanceState)) {
          return new RoomOpenHelper.ValidationResult(false, "attendance_state(com.draroria.smartadminapp.data.model.AttendanceState).\n"
                  + " Expected:\n" + _infoAttendanceState + "\n"
                  + " Found:\n" + _existingAttendanceState);
        }
        // check_in is expected as the TEXT key at position 1 and worked_hours as REAL. Storing
        // hours as INTEGER in the file would not match.
        final HashMap<String, TableInfo.Column> _columnsAttendanceHistory = new HashMap<String, TableInfo.Column>(4);
        _columnsAttendanceHistory.put("check_in", new TableInfo.Column("check_in", "TEXT", true, 1, null, 1));
        _columnsAttendanceHistory.put("check_in_type", new TableInfo.Column("check_in_type", "TEXT", false, 0, null, 1));
        _columnsAttendanceHistory.put("check_out", new TableInfo.Column("check_out", "TEXT", false, 0, null, 1));
        _columnsAttendanceHistory.put("worked_hours", new TableInfo.Column("worked_hours", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttendanceHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttendanceHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttendanceHistory = new TableInfo("attendance_history", _columnsAttendanceHistory, _foreignKeysAttendanceHistory, _indicesAttendanceHistory);
        final TableInfo _existingAttendanceHistory = TableInfo.read(db, "attendance_history");
        if (!_infoAttendanceHistory.equals(_existingAttendanceHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "attendance_history(com.draroria.smartadminapp.data.model.AttendanceHistory).\n"
                  + " Expected:\n" + _infoAttendanceHistory + "\n"
                  + " Found:\n" + _existingAttendanceHistory);
        }
        // Unlike my_projects further down, this INTEGER key is expected with notNull true, as in
        // its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsHrEmployeeEntities = new HashMap<String, TableInfo.Column>(7);
        _columnsHrEmployeeEntities.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsHrEmployeeEntities.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsHrEmployeeEntities.put("employee_id", new TableInfo.Column("employee_id", "TEXT", false, 0, null, 1));
        _columnsHrEmployeeEntities.put("job_position", new TableInfo.Column("job_position", "TEXT", false, 0, null, 1));
        _columnsHrEmployeeEntities.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsHrEmployeeEntities.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsHrEmployeeEntities.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHrEmployeeEntities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHrEmployeeEntities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHrEmployeeEntities = new TableInfo("hr_employee_entities", _columnsHrEmployeeEntities, _foreignKeysHrEmployeeEntities, _indicesHrEmployeeEntities);
        final TableInfo _existingHrEmployeeEntities = TableInfo.read(db, "hr_employee_entities");
        if (!_infoHrEmployeeEntities.equals(_existingHrEmployeeEntities)) {
          return new RoomOpenHelper.ValidationResult(false, "hr_employee_entities(com.draroria.smartadminapp.data.model.HrEmployeeEntity).\n"
                  + " Expected:\n" + _infoHrEmployeeEntities + "\n"
                  + " Found:\n" + _existingHrEmployeeEntities);
        }
        // All 27 names of employee_details are checked one by one, so each must match exactly,
        // prefix included; selId is the only not-null key column.
        final HashMap<String, TableInfo.Column> _columnsEmployeeDetails = new HashMap<String, TableInfo.Column>(27);
        _columnsEmployeeDetails.put("employeeId", new TableInfo.Column("employeeId", "TEXT", false, 0, null, 1));
        _columnsEmployeeDetails.put("selId", new TableInfo.Column("selId", "TEXT", true, 1, null, 1));
        _columnsEmployeeDetails.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsEmployeeDetails.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsEmployeeDetails.put("jobPosition", new TableInfo.Column("jobPosition", "TEXT", false, 0, null, 1));
        _columnsEmployeeDetails.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsEmployeeDetails.put("hr_information_joiningDate", new TableInfo.Column("hr_information_joiningDate", "TEXT", false, 0, null, 1));
        _columnsEmployeeDetails.put("hr_information_pinCode", new TableInfo.Column("hr_information_pinCode", "TEXT", false, 0, null, 1));
        _columnsEmployeeDetails.put("hr_information_relatedUser", new TableInfo.Column("hr_information_relatedUser", "TEXT", false, 0, null, 1));
        _columnsEmployeeDetails.put("private_information_birthday", new TableInfo.Column("private_information_birthday", "TEXT", false, 0, null, 1));
        _columnsEmployeeDetails.put("private_information_email", new TableInfo.Column("private_information_email", "TEXT", false, 0, null, 1));
        _columnsEmployeeDetails.put("private_information_gender", new TableInfo.Column("private_information_gender", "TEXT", false, 0, null, 1));
        _columnsEmployeeDetails.put("private_information_identificationId", new TableInfo.Column("private_information_identificationId", "TEXT", false, 0, null, 1));
        _columnsEmployeeDetails.put("private_information_nationality", new TableInfo.Column("private_information_nationality", "TEXT", false, 0, null, 1));
        _columnsEmployeeDetails.put("private_information_phone", new TableInfo.Column("private_information_phone", "TEXT", false, 0, null, 1));
        _columnsEmployeeDetails.put("private_information_bank", new TableInfo.Column("private_information_bank", "TEXT", false, 0, null, 1));
        _columnsEmployeeDetails.put("private_information_accNumber", new TableInfo.Column("private_information_accNumber", "TEXT", false, 0, null, 1));
        _columnsEmployeeDetails.put("work_information_department", new TableInfo.Column("work_information_department", "TEXT", false, 0, null, 1));
        _columnsEmployeeDetails.put("work_information_email", new TableInfo.Column("work_information_email", "TEXT", false, 0, null, 1));
        _columnsEmployeeDetails.put("work_information_workMobile", new TableInfo.Column("work_information_workMobile", "TEXT", false, 0, null, 1));
        _columnsEmployeeDetails.put("work_information_workPhone", new TableInfo.Column("work_information_workPhone", "TEXT", false, 0, null, 1));
        _columnsEmployeeDetails.put("work_information_id", new TableInfo.Column("work_information_id", "TEXT", false, 0, null, 1));
        _columnsEmployeeDetails.put("work_information_name", new TableInfo.Column("work_information_name", "TEXT", false, 0, null, 1));
        _columnsEmployeeDetails.put("work_information_city", new TableInfo.Column("work_information_city", "TEXT", false, 0, null, 1));
        _columnsEmployeeDetails.put("work_information_state", new TableInfo.Column("work_information_state", "TEXT", false, 0, null, 1));
        _columnsEmployeeDetails.put("work_information_street", new TableInfo.Column("work_information_street", "TEXT", false, 0, null, 1));
        _columnsEmployeeDetails.put("work_information_zip", new TableInfo.Column("work_information_zip", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmployeeDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmployeeDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmployeeDetails = new TableInfo("employee_details", _columnsEmployeeDetails, _foreignKeysEmployeeDetails, _indicesEmployeeDetails);
        final TableInfo _existingEmployeeDetails = TableInfo.read(db, "employee_details");
        if (!_infoEmployeeDetails.equals(_existingEmployeeDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "employee_details(com.draroria.smartadminapp.data.model.HrEmployeeDetails).\n"
                  + " Expected:\n" + _infoEmployeeDetails + "\n"
                  + " Found:\n" + _existingEmployeeDetails);
        }
        // Counts such as absent and present are INTEGER, while hour and day totals are REAL, so
        // totalWorkingDays can hold a value like 21.5.
        final HashMap<String, TableInfo.Column> _columnsAttendanceSummaryPersonal = new HashMap<String, TableInfo.Column>(7);
        _columnsAttendanceSummaryPersonal.put("absent", new TableInfo.Column("absent", "INTEGER", false, 0, null, 1));
        _columnsAttendanceSummaryPersonal.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsAttendanceSummaryPersonal.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsAttendanceSummaryPersonal.put("present", new TableInfo.Column("present", "INTEGER", false, 0, null, 1));
        _columnsAttendanceSummaryPersonal.put("totalWorkedHours", new TableInfo.Column("totalWorkedHours", "REAL", false, 0, null, 1));
        _columnsAttendanceSummaryPersonal.put("totalWorkingDays", new TableInfo.Column("totalWorkingDays", "REAL", false, 0, null, 1));
        _columnsAttendanceSummaryPersonal.put("totalWorkingHour", new TableInfo.Column("totalWorkingHour", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttendanceSummaryPersonal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttendanceSummaryPersonal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttendanceSummaryPersonal = new TableInfo("attendance_summary_personal", _columnsAttendanceSummaryPersonal, _foreignKeysAttendanceSummaryPersonal, _indicesAttendanceSummaryPersonal);
        final TableInfo _existingAttendanceSummaryPersonal = TableInfo.read(db, "attendance_summary_personal");
        if (!_infoAttendanceSummaryPersonal.equals(_existingAttendanceSummaryPersonal)) {
          return new RoomOpenHelper.ValidationResult(false, "attendance_summary_personal(com.draroria.smartadminapp.data.model.AttendanceSummaryPersonal).\n"
                  + " Expected:\n" + _infoAttendanceSummaryPersonal + "\n"
                  + " Found:\n" + _existingAttendanceSummaryPersonal);
        }
        final HashMap<String, TableInfo.Column> _columnsMyProjects = new HashMap<String, TableInfo.Column>(4);
        // notNull is false while the key position is 1, mirroring the CREATE statement that omits
        // NOT NULL on this INTEGER key. Adding NOT NULL on only one side would make the tables
        // unequal.
        _columnsMyProjects.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsMyProjects.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsMyProjects.put("manager", new TableInfo.Column("manager", "TEXT", false, 0, null, 1));
        _columnsMyProjects.put("numberOfTask", new TableInfo.Column("numberOfTask", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyProjects = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyProjects = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyProjects = new TableInfo("my_projects", _columnsMyProjects, _foreignKeysMyProjects, _indicesMyProjects);
        final TableInfo _existingMyProjects = TableInfo.read(db, "my_projects");
        if (!_infoMyProjects.equals(_existingMyProjects)) {
          return new RoomOpenHelper.ValidationResult(false, "my_projects(com.draroria.smartadminapp.data.model.MyProject).\n"
                  + " Expected:\n" + _infoMyProjects + "\n"
                  + " Found:\n" + _existingMyProjects);
        }
        final HashMap<String, TableInfo.Column> _columnsPreviousLeaves = new HashMap<String, TableInfo.Column>(7);
        _columnsPreviousLeaves.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsPreviousLeaves.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsPreviousLeaves.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsPreviousLeaves.put("numberOfDays", new TableInfo.Column("numberOfDays", "REAL", false, 0, null, 1));
        _columnsPreviousLeaves.put("requestDateFrom", new TableInfo.Column("requestDateFrom", "TEXT", false, 0, null, 1));
        _columnsPreviousLeaves.put("requestDateTo", new TableInfo.Column("requestDateTo", "TEXT", false, 0, null, 1));
        _columnsPreviousLeaves.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPreviousLeaves = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPreviousLeaves = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPreviousLeaves = new TableInfo("previous_leaves", _columnsPreviousLeaves, _foreignKeysPreviousLeaves, _indicesPreviousLeaves);
        final TableInfo _existingPreviousLeaves = TableInfo.read(db, "previous_leaves");
        if (!_infoPreviousLeaves.equals(_existingPreviousLeaves)) {
          // The mapped class sits in a sub-package; the message only reports it, and the
          // comparison uses the table name alone.
          return new RoomOpenHelper.ValidationResult(false, "previous_leaves(com.draroria.smartadminapp.data.model.updatable.PreviousLeaves).\n"
                  + " Expected:\n" + _infoPreviousLeaves + "\n"
                  + " Found:\n" + _existingPreviousLeaves);
        }
        // numberOfTasks must stay TEXT and is_favorite INTEGER here, exactly as declared in
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsProjectsWithTasks = new HashMap<String, TableInfo.Column>(6);
        _columnsProjectsWithTasks.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsProjectsWithTasks.put("numberOfTasks", new TableInfo.Column("numberOfTasks", "TEXT", false, 0, null, 1));
        _columnsProjectsWithTasks.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsProjectsWithTasks.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", false, 0, null, 1));
        _columnsProjectsWithTasks.put("manager", new TableInfo.Column("manager", "TEXT", false, 0, null, 1));
        _columnsProjectsWithTasks.put("tasks", new TableInfo.Column("tasks", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjectsWithTasks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProjectsWithTasks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProjectsWithTasks = new TableInfo("projects_with_tasks", _columnsProjectsWithTasks, _foreignKeysProjectsWithTasks, _indicesProjectsWithTasks);
        final TableInfo _existingProjectsWithTasks = TableInfo.read(db, "projects_with_tasks");
        if (!_infoProjectsWithTasks.equals(_existingProjectsWithTasks)) {
          return new RoomOpenHelper.ValidationResult(false, "projects_with_tasks(com.draroria.smartadminapp.data.model.projects_and_tasks.ProjectsWithTasksItem).\n"
                  + " Expected:\n" + _infoProjectsWithTasks + "\n"
                  + " Found:\n" + _existingProjectsWithTasks);
        }
        // time_sheets expects eleven columns. achievement and both hour figures are REAL, and the
        // project and task references are plain TEXT columns.
        final HashMap<String, TableInfo.Column> _columnsTimeSheets = new HashMap<String, TableInfo.Column>(11);
        _columnsTimeSheets.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsTimeSheets.put("achievement", new TableInfo.Column("achievement", "REAL", false, 0, null, 1));
        _columnsTimeSheets.put("actual_hr", new TableInfo.Column("actual_hr", "REAL", false, 0, null, 1));
        _columnsTimeSheets.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsTimeSheets.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsTimeSheets.put("planned_hr", new TableInfo.Column("planned_hr", "REAL", false, 0, null, 1));
        _columnsTimeSheets.put("projectId", new TableInfo.Column("projectId", "TEXT", false, 0, null, 1));
        _columnsTimeSheets.put("projectName", new TableInfo.Column("projectName", "TEXT", false, 0, null, 1));
        _columnsTimeSheets.put("taskId", new TableInfo.Column("taskId", "TEXT", false, 0, null, 1));
        _columnsTimeSheets.put("taskName", new TableInfo.Column("taskName", "TEXT", false, 0, null, 1));
        _columnsTimeSheets.put("taskType", new TableInfo.Column("taskType", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimeSheets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTimeSheets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimeSheets = new TableInfo("time_sheets", _columnsTimeSheets, _foreignKeysTimeSheets, _indicesTimeSheets);
        final TableInfo _existingTimeSheets = TableInfo.read(db, "time_sheets");
        if (!_infoTimeSheets.equals(_existingTimeSheets)) {
          return new RoomOpenHelper.ValidationResult(false, "time_sheets(com.draroria.smartadminapp.data.model.TimeSheet).\n"
                  + " Expected:\n" + _infoTimeSheets + "\n"
                  + " Found:\n" + _existingTimeSheets);
        }
        final HashMap<String, TableInfo.Column> _columnsAnnouncement = new HashMap<String, TableInfo.Column>(7);
        _columnsAnnouncement.put("dateEnd", new TableInfo.Column("dateEnd", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("dateStart", new TableInfo.Column("dateStart", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsAnnouncement.put("letter", new TableInfo.Column("letter", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnnouncement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnnouncement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnnouncement = new TableInfo("announcement", _columnsAnnouncement, _foreignKeysAnnouncement, _indicesAnnouncement);
        final TableInfo _existingAnnouncement = TableInfo.read(db, "announcement");
        if (!_infoAnnouncement.equals(_existingAnnouncement)) {
          return new RoomOpenHelper.ValidationResult(false, "announcement(com.draroria.smartadminapp.data.model.Announcement).\n"
                  + " Expected:\n" + _infoAnnouncement + "\n"
                  + " Found:\n" + _existingAnnouncement);
        }
        final HashMap<String, TableInfo.Column> _columnsRequisition = new HashMap<String, TableInfo.Column>(9);
        _columnsRequisition.put("deadlineDate", new TableInfo.Column("deadlineDate", "TEXT", false, 0, null, 1));
        _columnsRequisition.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsRequisition.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, 1));
        _columnsRequisition.put("inventoryGroupId", new TableInfo.Column("inventoryGroupId", "TEXT", false, 0, null, 1));
        _columnsRequisition.put("inventoryGroupName", new TableInfo.Column("inventoryGroupName", "TEXT", false, 0, null, 1));
        _columnsRequisition.put("requisitionDate", new TableInfo.Column("requisitionDate", "TEXT", false, 0, null, 1));
        _columnsRequisition.put("responsible", new TableInfo.Column("responsible", "TEXT", false, 0, null, 1));
        _columnsRequisition.put("sequence", new TableInfo.Column("sequence", "TEXT", false, 0, null, 1));
        _columnsRequisition.put("stage", new TableInfo.Column("stage", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRequisition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRequisition = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRequisition = new TableInfo("requisition", _columnsRequisition, _foreignKeysRequisition, _indicesRequisition);
        final TableInfo _existingRequisition = TableInfo.read(db, "requisition");
        if (!_infoRequisition.equals(_existingRequisition)) {
          return new RoomOpenHelper.ValidationResult(false, "requisition(com.draroria.smartadminapp.data.model.Requisition).\n"
                  + " Expected:\n" + _infoRequisition + "\n"
                  + " Found:\n" + _existingRequisition);
        }
        // requisition_id is expected as a nullable TEXT column, and the foreign key set below is
        // empty, so the schema does not enforce the link to requisition.
        final HashMap<String, TableInfo.Column> _columnsRequisitionLineItem = new HashMap<String, TableInfo.Column>(7);
        _columnsRequisitionLineItem.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsRequisitionLineItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsRequisitionLineItem.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, 1));
        _columnsRequisitionLineItem.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, 1));
        _columnsRequisitionLineItem.put("quantity", new TableInfo.Column("quantity", "TEXT", false, 0, null, 1));
        _columnsRequisitionLineItem.put("requisition_id", new TableInfo.Column("requisition_id", "TEXT", false, 0, null, 1));
        _columnsRequisitionLineItem.put("uom", new TableInfo.Column("uom", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRequisitionLineItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRequisitionLineItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRequisitionLineItem = new TableInfo("requisition_line_item", _columnsRequisitionLineItem, _foreignKeysRequisitionLineItem, _indicesRequisitionLineItem);
        final TableInfo _existingRequisitionLineItem = TableInfo.read(db, "requisition_line_item");
        if (!_infoRequisitionLineItem.equals(_existingRequisitionLineItem)) {
          return new RoomOpenHelper.ValidationResult(false, "requisition_line_item(com.draroria.smartadminapp.data.model.RequisitionLineItem).\n"
                  + " Expected:\n" + _infoRequisitionLineItem + "\n"
                  + " Found:\n" + _existingRequisitionLineItem);
        }
        // price is expected as TEXT, so storing it as REAL in the file would fail validation.
        final HashMap<String, TableInfo.Column> _columnsInventoryGroupProducts = new HashMap<String, TableInfo.Column>(5);
        _columnsInventoryGroupProducts.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsInventoryGroupProducts.put("inventory_group", new TableInfo.Column("inventory_group", "TEXT", false, 0, null, 1));
        _columnsInventoryGroupProducts.put("inventory_group_id", new TableInfo.Column("inventory_group_id", "TEXT", false, 0, null, 1));
        _columnsInventoryGroupProducts.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsInventoryGroupProducts.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInventoryGroupProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInventoryGroupProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInventoryGroupProducts = new TableInfo("inventory_group_products", _columnsInventoryGroupProducts, _foreignKeysInventoryGroupProducts, _indicesInventoryGroupProducts);
        final TableInfo _existingInventoryGroupProducts = TableInfo.read(db, "inventory_group_products");
        if (!_infoInventoryGroupProducts.equals(_existingInventoryGroupProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "inventory_group_products(com.draroria.smartadminapp.data.model.InventoryGroupProduct).\n"
                  + " Expected:\n" + _infoInventoryGroupProducts + "\n"
                  + " Found:\n" + _existingInventoryGroupProducts);
        }
        final HashMap<String, TableInfo.Column> _columnsUnitOfMeasurement = new HashMap<String, TableInfo.Column>(2);
        _columnsUnitOfMeasurement.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsUnitOfMeasurement.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnitOfMeasurement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnitOfMeasurement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnitOfMeasurement = new TableInfo("unit_of_measurement", _columnsUnitOfMeasurement, _foreignKeysUnitOfMeasurement, _indicesUnitOfMeasurement);
        final TableInfo _existingUnitOfMeasurement = TableInfo.read(db, "unit_of_measurement");
        if (!_infoUnitOfMeasurement.equals(_existingUnitOfMeasurement)) {
          return new RoomOpenHelper.ValidationResult(false, "unit_of_measurement(com.draroria.smartadminapp.data.model.UnitOfMeasurement).\n"
                  + " Expected:\n" + _infoUnitOfMeasurement + "\n"
                  + " Found:\n" + _existingUnitOfMeasurement);
        }
        // responsible is expected as TEXT in this table.
        final HashMap<String, TableInfo.Column> _columnsSupportTickets = new HashMap<String, TableInfo.Column>(11);
        _columnsSupportTickets.put("createDate", new TableInfo.Column("createDate", "TEXT", false, 0, null, 1));
        _columnsSupportTickets.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSupportTickets.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsSupportTickets.put("partnerId", new TableInfo.Column("partnerId", "TEXT", false, 0, null, 1));
        _columnsSupportTickets.put("partnerName", new TableInfo.Column("partnerName", "TEXT", false, 0, null, 1));
        _columnsSupportTickets.put("priority", new TableInfo.Column("priority", "TEXT", false, 0, null, 1));
        _columnsSupportTickets.put("priorityInfo", new TableInfo.Column("priorityInfo", "TEXT", false, 0, null, 1));
        _columnsSupportTickets.put("responsible", new TableInfo.Column("responsible", "TEXT", false, 0, null, 1));
        _columnsSupportTickets.put("sequence", new TableInfo.Column("sequence", "TEXT", false, 0, null, 1));
        _columnsSupportTickets.put("stageId", new TableInfo.Column("stageId", "TEXT", false, 0, null, 1));
        _columnsSupportTickets.put("stageName", new TableInfo.Column("stageName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSupportTickets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSupportTickets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSupportTickets = new TableInfo("support_tickets", _columnsSupportTickets, _foreignKeysSupportTickets, _indicesSupportTickets);
        final TableInfo _existingSupportTickets = TableInfo.read(db, "support_tickets");
        if (!_infoSupportTickets.equals(_existingSupportTickets)) {
          return new RoomOpenHelper.ValidationResult(false, "support_tickets(com.draroria.smartadminapp.data.model.SupportTicket).\n"
                  + " Expected:\n" + _infoSupportTickets + "\n"
                  + " Found:\n" + _existingSupportTickets);
        }
        // The column map for support_ticket_detail has 19 entries. responsible below is the one
        // INTEGER among them and differs from the TEXT column of the same name in support_tickets.
        final HashMap<String, TableInfo.Column> _columnsSupportTicketDetail = new HashMap<String, TableInfo.Column>(19);
        _columnsSupportTicketDetail.put("attachmentCount", new TableInfo.Column("attachmentCount", "TEXT", false, 0, null, 1));
        _columnsSupportTicketDetail.put("attachments", new TableInfo.Column("attachments", "TEXT", false, 0, null, 1));
        _columnsSupportTicketDetail.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, 1));
        _columnsSupportTicketDetail.put("createDate", new TableInfo.Column("createDate", "TEXT", false, 0, null, 1));
        _columnsSupportTicketDetail.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, 1));
        _columnsSupportTicketDetail.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0, null, 1));
        _columnsSupportTicketDetail.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsSupportTicketDetail.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsSupportTicketDetail.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSupportTicketDetail.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsSupportTicketDetail.put("priority", new TableInfo.Column("priority", "TEXT", false, 0, null, 1));
        _columnsSupportTicketDetail.put("responsible", new TableInfo.Column("responsible", "INTEGER", false, 0, null, 1));
        _columnsSupportTicketDetail.put("sequence", new TableInfo.Column("sequence", "TEXT", false, 0, null, 1));
        _columnsSupportTicketDetail.put("stage", new TableInfo.Column("stage", "TEXT", false, 0, null, 1));
        _columnsSupportTicketDetail.put("stageName", new TableInfo.Column("stageName", "TEXT", false, 0, null, 1));
        _columnsSupportTicketDetail.put("supportTeamId", new TableInfo.Column("supportTeamId", "TEXT", false, 0, null, 1));
        _columnsSupportTicketDetail.put("supportTeamName", new TableInfo.Column("supportTeamName", "TEXT", false, 0, null, 1));
        _columnsSupportTicketDetail.put("teamLeaderId", new TableInfo.Column("teamLeaderId", "TEXT", false, 0, null, 1));
        _columnsSupportTicketDetail.put("teamLeaderName", new TableInfo.Column("teamLeaderName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSupportTicketDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSupportTicketDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSupportTicketDetail = new TableInfo("support_ticket_detail", _columnsSupportTicketDetail, _foreignKeysSupportTicketDetail, _indicesSupportTicketDetail);
        final TableInfo _existingSupportTicketDetail = TableInfo.read(db, "support_ticket_detail");
        if (!_infoSupportTicketDetail.equals(_existingSupportTicketDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "support_ticket_detail(com.draroria.smartadminapp.data.model.SupportTicketDetails).\n"
                  + " Expected:\n" + _infoSupportTicketDetail + "\n"
                  + " Found:\n" + _existingSupportTicketDetail);
        }
        // workEmail is the not-null key; the other fourteen columns are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsUserProfile = new HashMap<String, TableInfo.Column>(15);
        _columnsUserProfile.put("jobTitle", new TableInfo.Column("jobTitle", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("resumeLines", new TableInfo.Column("resumeLines", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("skillLines", new TableInfo.Column("skillLines", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("workEmail", new TableInfo.Column("workEmail", "TEXT", true, 1, null, 1));
        _columnsUserProfile.put("workLocation", new TableInfo.Column("workLocation", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("workMobile", new TableInfo.Column("workMobile", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("workPhone", new TableInfo.Column("workPhone", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserProfile = new TableInfo("user_profile", _columnsUserProfile, _foreignKeysUserProfile, _indicesUserProfile);
        final TableInfo _existingUserProfile = TableInfo.read(db, "user_profile");
        if (!_infoUserProfile.equals(_existingUserProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "user_profile(com.draroria.smartadminapp.data.model.UserProfile).\n"
                  + " Expected:\n" + _infoUserProfile + "\n"
                  + " Found:\n" + _existingUserProfile);
        }
        // virtualPrimaryKey is the only not-null, key-position-1 column of one_card_info. The
        // other nine are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsOneCardInfo = new HashMap<String, TableInfo.Column>(10);
        _columnsOneCardInfo.put("virtualPrimaryKey", new TableInfo.Column("virtualPrimaryKey", "INTEGER", true, 1, null, 1));
        _columnsOneCardInfo.put("isCardActive", new TableInfo.Column("isCardActive", "TEXT", false, 0, null, 1));
        _columnsOneCardInfo.put("main_message", new TableInfo.Column("main_message", "TEXT", false, 0, null, 1));
        _columnsOneCardInfo.put("mainBalance", new TableInfo.Column("mainBalance", "TEXT", false, 0, null, 1));
        _columnsOneCardInfo.put("printerBalance", new TableInfo.Column("printerBalance", "TEXT", false, 0, null, 1));
        _columnsOneCardInfo.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsOneCardInfo.put("transactionMessage", new TableInfo.Column("transactionMessage", "TEXT", false, 0, null, 1));
        _columnsOneCardInfo.put("transactionStatus", new TableInfo.Column("transactionStatus", "TEXT", false, 0, null, 1));
        _columnsOneCardInfo.put("error", new TableInfo.Column("error", "TEXT", false, 0, null, 1));
        _columnsOneCardInfo.put("transactions", new TableInfo.Column("transactions", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOneCardInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOneCardInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOneCardInfo = new TableInfo("one_card_info", _columnsOneCardInfo, _foreignKeysOneCardInfo, _indicesOneCardInfo);
        final TableInfo _existingOneCardInfo = TableInfo.read(db, "one_card_info");
        if (!_infoOneCardInfo.equals(_existingOneCardInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "one_card_info(com.draroria.smartadminapp.data.model.OneCardInfo).\n"
                  + " Expected:\n" + _infoOneCardInfo + "\n"
                  + " Found:\n" + _existingOneCardInfo);
        }
        // Reached only when all twenty-one tables matched; the null message means there is no
        // error to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3cc9f0dd9ff2ba88719111447a6b817f", "4ffad8560a350644e4e6db5b7d576cb7");
    // Builds the configuration for the SQLite helper from the Room config's context and file name,
    // with the RoomOpenHelper above as the callback that runs the create, upgrade and open hooks.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfig.name(config.name);
    _sqliteConfig.callback(_openCallback);
    // The factory comes from the Room builder, with the framework SQLite helper used by default.
    // The connection itself opens later, when the helper is first asked for a readable or writable
    // database.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig.build());
  }

  /**
   * Lists the tables whose changes the tracker reports. An entity table missing from this list
   * would be written without its observers ever being notified.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no database views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These are the same twenty-one names, in the same order, as in createAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_info","authentication","attendance_summary","attendance_state","attendance_history","hr_employee_entities","employee_details","attendance_summary_personal","my_projects","previous_leaves","projects_with_tasks","time_sheets","announcement","requisition","requisition_line_item","inventory_group_products","unit_of_measurement","support_tickets","support_ticket_detail","user_profile","one_card_info");
  }

  /**
   * Deletes every row from every entity table and keeps the schema and room_master_table, so the
   * database stays at the same version with the same identity hash.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because this runs many statements plus a VACUUM.
    super.assertNotMainThread();
    // Takes the writable connection, opening the file first if no open has happened yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction. If any DELETE throws, setTransactionSuccessful is never
      // reached, and endTransaction in finally rolls every delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_info`");
      _db.execSQL("DELETE FROM `authentication`");
      _db.execSQL("DELETE FROM `attendance_summary`");
      _db.execSQL("DELETE FROM `attendance_state`");
      _db.execSQL("DELETE FROM `attendance_history`");
      _db.execSQL("DELETE FROM `hr_employee_entities`");
      _db.execSQL("DELETE FROM `employee_details`");
      _db.execSQL("DELETE FROM `attendance_summary_personal`");
      _db.execSQL("DELETE FROM `my_projects`");
      _db.execSQL("DELETE FROM `previous_leaves`");
      _db.execSQL("DELETE FROM `projects_with_tasks`");
      _db.execSQL("DELETE FROM `time_sheets`");
      _db.execSQL("DELETE FROM `announcement`");
      _db.execSQL("DELETE FROM `requisition`");
      _db.execSQL("DELETE FROM `requisition_line_item`");
      _db.execSQL("DELETE FROM `inventory_group_products`");
      _db.execSQL("DELETE FROM `unit_of_measurement`");
      _db.execSQL("DELETE FROM `support_tickets`");
      _db.execSQL("DELETE FROM `support_ticket_detail`");
      _db.execSQL("DELETE FROM `user_profile`");
      _db.execSQL("DELETE FROM `one_card_info`");
      // Marks the transaction successful only after all twenty-one deletes have run.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction on every path, so the connection never stays inside it even when a
      // DELETE fails.
      super.endTransaction();
      // A full WAL checkpoint moves logged pages into the main file. The returned cursor is closed
      // at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the connection is still
      // in one, for example when clearAllTables ran inside an outer transaction. Otherwise VACUUM
      // rebuilds the file to give back the space the deletes freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO class to the converter classes its queries need. Room looks up instances of
   * those classes among the converters given to the builder.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppDao.class, AppDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Builds the DAO at most once per database instance using double-checked locking. The first null
   * test without the lock serves the common case quickly, and the second test inside the lock
   * stops two threads that both saw null from each building one.
   */
  @Override
  public AppDao dao() {
    if (_appDao != null) {
      return _appDao;
    } else {
      synchronized(this) {
        if(_appDao == null) {
          // The DAO receives this database, so its queries and transactions go through this
          // instance's helper and tracker.
          _appDao = new AppDao_Impl(this);
        }
        return _appDao;
      }
    }
  }
}
