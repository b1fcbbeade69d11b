/*
 * Persists and reloads the app's cached records in a Room-backed SQLite database, one table per
 * model type. The constructor builds, for each table, an insertion adapter that pairs an INSERT OR
 * REPLACE string with a bind method writing each model field to a numbered placeholder, plus a
 * holder for an unconditional DELETE. Write methods run these inside a RoomDatabase transaction
 * through CoroutinesRoom.execute and return Unit. Read methods prepare a SELECT statement on the
 * calling thread, then map cursor rows back to model objects inside a Callable. In doing so they
 * rebuild embedded groups from their flattened columns and turn stored strings back into lists
 * through the shared Converters instance.
 */
package com.draroria.smartadminapp.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import b1.b_2;

import c1.e_2;

import com.draroria.smartadminapp.data.model.Announcement;
import com.draroria.smartadminapp.data.model.AttendanceHistory;
import com.draroria.smartadminapp.data.model.AttendanceState;
import com.draroria.smartadminapp.data.model.AttendanceSummary;
import com.draroria.smartadminapp.data.model.AttendanceSummaryPersonal;
import com.draroria.smartadminapp.data.model.Authentication;
import com.draroria.smartadminapp.data.model.HrEmployeeDetails;
import com.draroria.smartadminapp.data.model.HrEmployeeEntity;
import com.draroria.smartadminapp.data.model.InventoryGroupProduct;
import com.draroria.smartadminapp.data.model.MyProject;
import com.draroria.smartadminapp.data.model.OneCardInfo;
import com.draroria.smartadminapp.data.model.Requisition;
import com.draroria.smartadminapp.data.model.RequisitionLineItem;
import com.draroria.smartadminapp.data.model.SupportTicket;
import com.draroria.smartadminapp.data.model.SupportTicketDetails;
import com.draroria.smartadminapp.data.model.TimeSheet;
import com.draroria.smartadminapp.data.model.UnitOfMeasurement;
import com.draroria.smartadminapp.data.model.UserInfo;
import com.draroria.smartadminapp.data.model.UserProfile;
import com.draroria.smartadminapp.data.model.projects_and_tasks.ProjectsWithTasksItem;
import com.draroria.smartadminapp.data.model.updatable.PreviousLeaves;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.ui.state.a0_2;
import app.ui.state.c0_2;
import app.ui.state.t_2;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

public final class AppDao_Impl implements AppDao {
  /**
   * The single RoomDatabase that every adapter, delete holder and query in this class is built
   * against. Write methods open and close their transactions on it, and reads hand it to
   * CoroutinesRoom.execute and DBUtil.query.
   */
  private final RoomDatabase __db;

  /**
   * Each adapter field is assigned once in the constructor to an anonymous subclass. Its
   * createQuery column list and its bind index order must match position for position. Adding or
   * moving a column means changing both, and the column lookups in the matching read method as
   * well.
   */
  private final t_2<Authentication> __insertionAdapterOfAuthentication;

  /**
   * Fills user_info, including the six flattened address columns that getUser turns back into a
   * nested Address.
   */
  private final t_2<UserInfo> __insertionAdapterOfUserInfo;

  /**
   * Shared by the bind methods that store list fields as strings and by the reads that turn those
   * strings back into lists. It is assigned at its declaration, so it is already set when the
   * constructor body creates the adapters that refer to it.
   */
  private final Converters __converters = new Converters();

  private final t_2<AttendanceSummary> __insertionAdapterOfAttendanceSummary;

  private final t_2<AttendanceSummaryPersonal> __insertionAdapterOfAttendanceSummaryPersonal;

  private final t_2<AttendanceState> __insertionAdapterOfAttendanceState;

  private final t_2<AttendanceHistory> __insertionAdapterOfAttendanceHistory;

  /**
   * One of only two adapters whose first column is bound with no null branch; the other is the
   * OneCardInfo adapter. The matching read takes that column as a plain int.
   */
  private final t_2<HrEmployeeEntity> __insertionAdapterOfHrEmployeeEntity;

  /**
   * Writes the widest row in this class. It flattens three nested groups, and the two deeper
   * objects inside them, into twenty-seven columns of employee_details.
   */
  private final t_2<HrEmployeeDetails> __insertionAdapterOfHrEmployeeDetails;

  private final t_2<MyProject> __insertionAdapterOfMyProject;

  /**
   * Stores a nullable Boolean as an integer flag and a task list as one converted string, next to
   * plain text fields. Its bind therefore uses both an inline conversion and the shared converter.
   */
  private final t_2<ProjectsWithTasksItem> __insertionAdapterOfProjectsWithTasksItem;

  private final t_2<TimeSheet> __insertionAdapterOfTimeSheet;

  private final t_2<Announcement> __insertionAdapterOfAnnouncement;

  private final t_2<Requisition> __insertionAdapterOfRequisition;

  private final t_2<RequisitionLineItem> __insertionAdapterOfRequisitionLineItem;

  private final t_2<InventoryGroupProduct> __insertionAdapterOfInventoryGroupProduct;

  private final t_2<UnitOfMeasurement> __insertionAdapterOfUnitOfMeasurement;

  private final t_2<SupportTicket> __insertionAdapterOfSupportTicket;

  /**
   * Writes the detail table support_ticket_detail, which is separate from the support_tickets
   * summary table filled by the adapter above. Each table is cleared by its own remove method.
   */
  private final t_2<SupportTicketDetails> __insertionAdapterOfSupportTicketDetails;

  private final t_2<UserProfile> __insertionAdapterOfUserProfile;

  private final t_2<PreviousLeaves> __insertionAdapterOfPreviousLeaves;

  /**
   * Writes one_card_info, whose integer key and converted transaction list get special handling in
   * its bind.
   */
  private final t_2<OneCardInfo> __insertionAdapterOfOneCardInfo;

  /**
   * One delete holder per table, each paired with the adapter for the same table. None of their
   * queries has a WHERE clause, so running one clears every row of that table.
   */
  private final c0_2 __preparedStmtOfRemoveAuth;

  private final c0_2 __preparedStmtOfRemoveUserInfo;

  private final c0_2 __preparedStmtOfRemoveAttendanceSummary;

  private final c0_2 __preparedStmtOfRemoveAttendanceSummaryPersonal;

  private final c0_2 __preparedStmtOfRemoveAttendanceState;

  private final c0_2 __preparedStmtOfRemoveAttendanceHistory;

  private final c0_2 __preparedStmtOfRemoveHrEmployeeList;

  private final c0_2 __preparedStmtOfRemoveEmployeeDetails;

  private final c0_2 __preparedStmtOfRemoveMyProjects;

  private final c0_2 __preparedStmtOfRemoveProjectsWithTasks;

  private final c0_2 __preparedStmtOfRemoveTimeSheets;

  private final c0_2 __preparedStmtOfRemoveAnnouncements;

  private final c0_2 __preparedStmtOfRemoveRequisitions;

  private final c0_2 __preparedStmtOfRemoveRequisitionLine;

  private final c0_2 __preparedStmtOfRemoveInventoryGroupProducts;

  private final c0_2 __preparedStmtOfRemoveUoms;

  private final c0_2 __preparedStmtOfRemoveSupportTickets;

  private final c0_2 __preparedStmtOfRemoveSupportTicketDetails;

  private final c0_2 __preparedStmtOfRemoveUserProfile;

  private final c0_2 __preparedStmtOfRemovePreviousLeaves;

  /**
   * Last of the delete holders; with it, every table that has an adapter also has a matching
   * clear-all statement.
   */
  private final c0_2 __preparedStmtOfRemoveOneCardInfo;

  /**
   * Assigns every adapter and delete field from the given database. The body only creates
   * anonymous subclasses that carry query text and bind logic, each receiving the same __db.
   * Statements are run later, by the insert, remove and get methods.
   */
  public AppDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAuthentication = new t_2<Authentication>(__db) {
      @Override
      public String createQuery() {
        // The five placeholders are bound by position, in the order the columns are listed here.
        // With INSERT OR REPLACE, a row that conflicts with an existing primary or unique key
        // replaces that row instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `authentication` (`accessToken`,`expiresIn`,`tokenType`,`scope`,`state`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(e_2 stmt, Authentication value) {
        if (value.getAccessToken() == null) {
          stmt.L(1);
        } else {
          stmt.v(1, value.getAccessToken());
        }
        if (value.getExpiresIn() == null) {
          stmt.L(2);
        } else {
          // expiresIn is the only numeric field in this table, so it goes through x rather than v.
          // getAuthenticationData reads it back with getLong into a nullable Long.
          stmt.x(2, value.getExpiresIn());
        }
        if (value.getTokenType() == null) {
          stmt.L(3);
        } else {
          stmt.v(3, value.getTokenType());
        }
        if (value.getScope() == null) {
          stmt.L(4);
        } else {
          stmt.v(4, value.getScope());
        }
        if (value.getState() == null) {
          stmt.L(5);
        } else {
          stmt.v(5, value.getState());
        }
      }
    };
    this.__insertionAdapterOfUserInfo = new t_2<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // Eighteen columns. The first twelve come from UserInfo's own getters. The last six,
        // country through streetAddress, hold the fields of the nested Address object, flattened
        // into the same row without a prefix.
        return "INSERT OR REPLACE INTO `user_info` (`email`,`locale`,`name`,`phoneNumber`,`picture`,`sub`,`updatedAt`,`username`,`website`,`running_contracts`,`zoneinfo`,`user_internal`,`country`,`formatted`,`locality`,`postalCode`,`region`,`streetAddress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(e_2 stmt, UserInfo value) {
        if (value.getEmail() == null) {
          stmt.L(1);
        } else {
          stmt.v(1, value.getEmail());
        }
        if (value.getLocale() == null) {
          stmt.L(2);
        } else {
          stmt.v(2, value.getLocale());
        }
        if (value.getName() == null) {
          stmt.L(3);
        } else {
          stmt.v(3, value.getName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.L(4);
        } else {
          stmt.v(4, value.getPhoneNumber());
        }
        if (value.getPicture() == null) {
          stmt.L(5);
        } else {
          stmt.v(5, value.getPicture());
        }
        if (value.getSub() == null) {
          stmt.L(6);
        } else {
          // sub is the one numeric field in user_info, bound with x. getUser reads it back with
          // getInt into a nullable Integer, so a null sub stays null rather than turning into
          // zero.
          stmt.x(6, value.getSub());
        }
        if (value.getUpdatedAt() == null) {
          stmt.L(7);
        } else {
          stmt.v(7, value.getUpdatedAt());
        }
        if (value.getUsername() == null) {
          stmt.L(8);
        } else {
          stmt.v(8, value.getUsername());
        }
        if (value.getWebsite() == null) {
          stmt.L(9);
        } else {
          stmt.v(9, value.getWebsite());
        }
        if (value.getRunning_contracts() == null) {
          stmt.L(10);
        } else {
          stmt.v(10, value.getRunning_contracts());
        }
        if (value.getZoneinfo() == null) {
          stmt.L(11);
        } else {
          stmt.v(11, value.getZoneinfo());
        }
        if (value.getInternalUser() == null) {
          stmt.L(12);
        } else {
          stmt.v(12, value.getInternalUser());
        }
        // When getAddress returns null, all six address indices from 13 to 18 still get a call,
        // each to L, so every placeholder is covered on both paths. getUser rebuilds an Address
        // only if at least one of those six columns is non-null. An Address whose six fields are
        // all null is therefore stored, and reloaded, as a null Address.
        final UserInfo.Address _tmpAddress = value.getAddress();
        if (_tmpAddress != null) {
          if (_tmpAddress.getCountry() == null) {
            stmt.L(13);
          } else {
            stmt.v(13, _tmpAddress.getCountry());
          }
          if (_tmpAddress.getFormatted() == null) {
            stmt.L(14);
          } else {
            stmt.v(14, _tmpAddress.getFormatted());
          }
          if (_tmpAddress.getLocality() == null) {
            stmt.L(15);
          } else {
            stmt.v(15, _tmpAddress.getLocality());
          }
          if (_tmpAddress.getPostalCode() == null) {
            stmt.L(16);
          } else {
            stmt.v(16, _tmpAddress.getPostalCode());
          }
          if (_tmpAddress.getRegion() == null) {
            stmt.L(17);
          } else {
            stmt.v(17, _tmpAddress.getRegion());
          }
          if (_tmpAddress.getStreetAddress() == null) {
            stmt.L(18);
          } else {
            stmt.v(18, _tmpAddress.getStreetAddress());
          }
        } else {
          stmt.L(13);
          stmt.L(14);
          stmt.L(15);
          stmt.L(16);
          stmt.L(17);
          stmt.L(18);
        }
      }
    };
    this.__insertionAdapterOfAttendanceSummary = new t_2<AttendanceSummary>(__db) {
      @Override
      public String createQuery() {
        // Four columns. id is text bound with v, while the three totals are integers bound with x
        // and read back with getInt into nullable Integers. A missing count therefore stays null
        // instead of becoming zero.
        return "INSERT OR REPLACE INTO `attendance_summary` (`id`,`total_check_in`,`total_check_out`,`total_employee`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(e_2 stmt, AttendanceSummary value) {
        if (value.getId() == null) {
          stmt.L(1);
        } else {
          stmt.v(1, value.getId());
        }
        if (value.getTotal_check_in() == null) {
          stmt.L(2);
        } else {
          stmt.x(2, value.getTotal_check_in());
        }
        if (value.getTotal_check_out() == null) {
          stmt.L(3);
        } else {
          stmt.x(3, value.getTotal_check_out());
        }
        if (value.getTotal_employee() == null) {
          stmt.L(4);
        } else {
          stmt.x(4, value.getTotal_employee());
        }
      }
    };
    this.__insertionAdapterOfAttendanceSummaryPersonal = new t_2<AttendanceSummaryPersonal>(__db) {
      @Override
      public String createQuery() {
        // Seven columns in an order that puts absent before id. The bind below follows this order
        // exactly: index 1 is absent, index 2 is id, and so on through totalWorkingHour at index
        // 7.
        return "INSERT OR REPLACE INTO `attendance_summary_personal` (`absent`,`id`,`name`,`present`,`totalWorkedHours`,`totalWorkingDays`,`totalWorkingHour`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(e_2 stmt, AttendanceSummaryPersonal value) {
        if (value.getAbsent() == null) {
          stmt.L(1);
        } else {
          stmt.x(1, value.getAbsent());
        }
        if (value.getId() == null) {
          stmt.L(2);
        } else {
          stmt.v(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.L(3);
        } else {
          stmt.v(3, value.getName());
        }
        if (value.getPresent() == null) {
          stmt.L(4);
        } else {
          stmt.x(4, value.getPresent());
        }
        if (value.getTotalWorkedHours() == null) {
          stmt.L(5);
        } else {
          // O is used only for the three hour and day totals, and getAttendanceSummaryPersonal
          // reads them with getDouble. A value such as 7.5 worked hours therefore comes back as
          // 7.5, while absent and present go through x and getInt as whole numbers.
          stmt.O(5, value.getTotalWorkedHours());
        }
        if (value.getTotalWorkingDays() == null) {
          stmt.L(6);
        } else {
          stmt.O(6, value.getTotalWorkingDays());
        }
        if (value.getTotalWorkingHour() == null) {
          stmt.L(7);
        } else {
          stmt.O(7, value.getTotalWorkingHour());
        }
      }
    };
    this.__insertionAdapterOfAttendanceState = new t_2<AttendanceState>(__db) {
      @Override
      public String createQuery() {
        // Two text columns, id and status, each bound with v unless its getter returns null.
        return "INSERT OR REPLACE INTO `attendance_state` (`id`,`status`) VALUES (?,?)";
      }

      @Override
      public void bind(e_2 stmt, AttendanceState value) {
        if (value.getId() == null) {
          stmt.L(1);
        } else {
          stmt.v(1, value.getId());
        }
        if (value.getStatus() == null) {
          stmt.L(2);
        } else {
          stmt.v(2, value.getStatus());
        }
      }
    };
    this.__insertionAdapterOfAttendanceHistory = new t_2<AttendanceHistory>(__db) {
      @Override
      public String createQuery() {
        // The column list has no id column, only check-in, check-in type, check-out and worked
        // hours. worked_hours goes through O and is read back as a Double; the other three are
        // text.
        return "INSERT OR REPLACE INTO `attendance_history` (`check_in`,`check_in_type`,`check_out`,`worked_hours`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(e_2 stmt, AttendanceHistory value) {
        if (value.getCheck_in() == null) {
          stmt.L(1);
        } else {
          stmt.v(1, value.getCheck_in());
        }
        if (value.getCheck_in_type() == null) {
          stmt.L(2);
        } else {
          stmt.v(2, value.getCheck_in_type());
        }
        if (value.getCheck_out() == null) {
          stmt.L(3);
        } else {
          stmt.v(3, value.getCheck_out());
        }
        if (value.getWorked_hours() == null) {
          stmt.L(4);
        } else {
          stmt.O(4, value.getWorked_hours());
        }
      }
    };
    this.__insertionAdapterOfHrEmployeeEntity = new t_2<HrEmployeeEntity>(__db) {
      @Override
      public String createQuery() {
        // Seven columns, with the numeric id first and then six text fields that may each be null.
        return "INSERT OR REPLACE INTO `hr_employee_entities` (`id`,`email`,`employee_id`,`job_position`,`name`,`image`,`image_url`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(e_2 stmt, HrEmployeeEntity value) {
        // getId is bound through x unconditionally, with no null branch. getHrEmployeeList and
        // getHrEmployeeListByName read it with getInt into a plain int without an isNull check, so
        // both sides treat this id as a value that is never null.
        stmt.x(1, value.getId());
        if (value.getEmail() == null) {
          stmt.L(2);
        } else {
          stmt.v(2, value.getEmail());
        }
        if (value.getEmployee_id() == null) {
          stmt.L(3);
        } else {
          stmt.v(3, value.getEmployee_id());
        }
        if (value.getJob_position() == null) {
          stmt.L(4);
        } else {
          stmt.v(4, value.getJob_position());
        }
        if (value.getName() == null) {
          stmt.L(5);
        } else {
          stmt.v(5, value.getName());
        }
        if (value.getImage() == null) {
          stmt.L(6);
        } else {
          stmt.v(6, value.getImage());
        }
        if (value.getImage_url() == null) {
          stmt.L(7);
        } else {
          stmt.v(7, value.getImage_url());
        }
      }
    };
    this.__insertionAdapterOfHrEmployeeDetails = new t_2<HrEmployeeDetails>(__db) {
      @Override
      public String createQuery() {
        // Twenty-seven columns: six top-level fields, three hr_information_ columns and eight
        // private_information_ columns (the last two hold the nested bank account). Then come ten
        // work_information_ columns: work_information_id and work_information_name hold the
        // manager, and city through zip hold the work location.
        return "INSERT OR REPLACE INTO `employee_details` (`employeeId`,`selId`,`image`,`imageUrl`,`jobPosition`,`name`,`hr_information_joiningDate`,`hr_information_pinCode`,`hr_information_relatedUser`,`private_information_birthday`,`private_information_email`,`private_information_gender`,`private_information_identificationId`,`private_information_nationality`,`private_information_phone`,`private_information_bank`,`private_information_accNumber`,`work_information_department`,`work_information_email`,`work_information_workMobile`,`work_information_workPhone`,`work_information_id`,`work_information_name`,`work_information_city`,`work_information_state`,`work_information_street`,`work_information_zip`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(e_2 stmt, HrEmployeeDetails value) {
        if (value.getEmployeeId() == null) {
          stmt.L(1);
        } else {
          stmt.v(1, value.getEmployeeId());
        }
        if (value.getId() == null) {
          stmt.L(2);
        } else {
          stmt.v(2, value.getId());
        }
        if (value.getImage() == null) {
          stmt.L(3);
        } else {
          stmt.v(3, value.getImage());
        }
        if (value.getImageUrl() == null) {
          stmt.L(4);
        } else {
          stmt.v(4, value.getImageUrl());
        }
        if (value.getJobPosition() == null) {
          stmt.L(5);
        } else {
          stmt.v(5, value.getJobPosition());
        }
        if (value.getName() == null) {
          stmt.L(6);
        } else {
          stmt.v(6, value.getName());
        }
        // A null HrInformation sends indices 7, 8 and 9 to L at once; otherwise each of its three
        // getters decides its own index.
        final HrEmployeeDetails.HrInformation _tmpHrInformation = value.getHrInformation();
        if (_tmpHrInformation != null) {
          if (_tmpHrInformation.getJoiningDate() == null) {
            stmt.L(7);
          } else {
            stmt.v(7, _tmpHrInformation.getJoiningDate());
          }
          if (_tmpHrInformation.getPinCode() == null) {
            stmt.L(8);
          } else {
            stmt.v(8, _tmpHrInformation.getPinCode());
          }
          if (_tmpHrInformation.getRelatedUser() == null) {
            stmt.L(9);
          } else {
            stmt.v(9, _tmpHrInformation.getRelatedUser());
          }
        } else {
          stmt.L(7);
          stmt.L(8);
          stmt.L(9);
        }
        // Private information carries a further nested bank account, so indices 16 and 17 have
        // three outcomes. Both come from the bank account; or both go to L because the bank
        // account is null; or both go to L inside the null-PrivateInformation branch, which covers
        // 10 through 17.
        final HrEmployeeDetails.PrivateInformation _tmpPrivateInformation = value.getPrivateInformation();
        if (_tmpPrivateInformation != null) {
          if (_tmpPrivateInformation.getBirthday() == null) {
            stmt.L(10);
          } else {
            stmt.v(10, _tmpPrivateInformation.getBirthday());
          }
          if (_tmpPrivateInformation.getEmail() == null) {
            stmt.L(11);
          } else {
            stmt.v(11, _tmpPrivateInformation.getEmail());
          }
          if (_tmpPrivateInformation.getGender() == null) {
            stmt.L(12);
          } else {
            stmt.v(12, _tmpPrivateInformation.getGender());
          }
          if (_tmpPrivateInformation.getIdentificationId() == null) {
            stmt.L(13);
          } else {
            stmt.v(13, _tmpPrivateInformation.getIdentificationId());
          }
          if (_tmpPrivateInformation.getNationality() == null) {
            stmt.L(14);
          } else {
            stmt.v(14, _tmpPrivateInformation.getNationality());
          }
          if (_tmpPrivateInformation.getPhone() == null) {
            stmt.L(15);
          } else {
            stmt.v(15, _tmpPrivateInformation.getPhone());
          }
          final HrEmployeeDetails.PrivateInformation.BankAccountInformation _tmpBankAccountInformation = _tmpPrivateInformation.getBankAccountInformation();
          if (_tmpBankAccountInformation != null) {
            if (_tmpBankAccountInformation.getBank() == null) {
              stmt.L(16);
            } else {
              stmt.v(16, _tmpBankAccountInformation.getBank());
            }
            if (_tmpBankAccountInformation.getAccNumber() == null) {
              stmt.L(17);
            } else {
              stmt.v(17, _tmpBankAccountInformation.getAccNumber());
            }
          } else {
            stmt.L(16);
            stmt.L(17);
          }
        } else {
          // Covers all eight private_information_ indices, including the two bank indices, because
          // the nested bank object cannot be reached when its parent is null.
          stmt.L(10);
          stmt.L(11);
          stmt.L(12);
          stmt.L(13);
          stmt.L(14);
          stmt.L(15);
          stmt.L(16);
          stmt.L(17);
        }
        // WorkInformation holds two nested objects, Manager at indices 22 and 23 and WorkLocation
        // at 24 to 27, and each has its own null check inside this branch. When WorkInformation
        // itself is null, the else branch sends all ten indices from 18 to 27 to L.
        final HrEmployeeDetails.WorkInformation _tmpWorkInformation = value.getWorkInformation();
        if (_tmpWorkInformation != null) {
          if (_tmpWorkInformation.getDepartment() == null) {
            stmt.L(18);
          } else {
            stmt.v(18, _tmpWorkInformation.getDepartment());
          }
          if (_tmpWorkInformation.getEmail() == null) {
            stmt.L(19);
          } else {
            stmt.v(19, _tmpWorkInformation.getEmail());
          }
          if (_tmpWorkInformation.getWorkMobile() == null) {
            stmt.L(20);
          } else {
            stmt.v(20, _tmpWorkInformation.getWorkMobile());
          }
          if (_tmpWorkInformation.getWorkPhone() == null) {
            stmt.L(21);
          } else {
            stmt.v(21, _tmpWorkInformation.getWorkPhone());
          }
          // Manager fields go into work_information_id and work_information_name, not into columns
          // named after the manager. Anyone writing SQL by hand against employee_details must use
          // those two names.
          final HrEmployeeDetails.WorkInformation.Manager _tmpManager = _tmpWorkInformation.getManager();
          if (_tmpManager != null) {
            if (_tmpManager.getId() == null) {
              stmt.L(22);
            } else {
              stmt.v(22, _tmpManager.getId());
            }
            if (_tmpManager.getName() == null) {
              stmt.L(23);
            } else {
              stmt.v(23, _tmpManager.getName());
            }
          } else {
            stmt.L(22);
            stmt.L(23);
          }
          // Example: a WorkLocation with city set and state, street and zip null binds index 24
          // with v and 25, 26 and 27 with L. Both employee-detail reads then find one non-null
          // column among the four and rebuild a WorkLocation holding that city and three nulls.
          final HrEmployeeDetails.WorkInformation.WorkLocation _tmpWorkLocation = _tmpWorkInformation.getWorkLocation();
          if (_tmpWorkLocation != null) {
            if (_tmpWorkLocation.getCity() == null) {
              stmt.L(24);
            } else {
              stmt.v(24, _tmpWorkLocation.getCity());
            }
            if (_tmpWorkLocation.getState() == null) {
              stmt.L(25);
            } else {
              stmt.v(25, _tmpWorkLocation.getState());
            }
            if (_tmpWorkLocation.getStreet() == null) {
              stmt.L(26);
            } else {
              stmt.v(26, _tmpWorkLocation.getStreet());
            }
            if (_tmpWorkLocation.getZip() == null) {
              stmt.L(27);
            } else {
              stmt.v(27, _tmpWorkLocation.getZip());
            }
          } else {
            stmt.L(24);
            stmt.L(25);
            stmt.L(26);
            stmt.L(27);
          }
        } else {
          stmt.L(18);
          stmt.L(19);
          stmt.L(20);
          stmt.L(21);
          stmt.L(22);
          stmt.L(23);
          stmt.L(24);
          stmt.L(25);
          stmt.L(26);
          stmt.L(27);
        }
      }
    };
    this.__insertionAdapterOfMyProject = new t_2<MyProject>(__db) {
      @Override
      public String createQuery() {
        // Four columns. Unlike most tables here, id is an Integer bound with x and read back with
        // getInt; numberOfTask is numeric too, while name and manager are text.
        return "INSERT OR REPLACE INTO `my_projects` (`id`,`name`,`manager`,`numberOfTask`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(e_2 stmt, MyProject value) {
        if (value.getId() == null) {
          stmt.L(1);
        } else {
          stmt.x(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.L(2);
        } else {
          stmt.v(2, value.getName());
        }
        if (value.getManager() == null) {
          stmt.L(3);
        } else {
          stmt.v(3, value.getManager());
        }
        if (value.getNumberOfTask() == null) {
          stmt.L(4);
        } else {
          stmt.x(4, value.getNumberOfTask());
        }
      }
    };
    this.__insertionAdapterOfProjectsWithTasksItem = new t_2<ProjectsWithTasksItem>(__db) {
      @Override
      public String createQuery() {
        // Six columns. id and numberOfTasks are stored as text, is_favorite as an integer flag,
        // and tasks as a single string produced by the converter.
        return "INSERT OR REPLACE INTO `projects_with_tasks` (`id`,`numberOfTasks`,`name`,`is_favorite`,`manager`,`tasks`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(e_2 stmt, ProjectsWithTasksItem value) {
        if (value.getId() == null) {
          stmt.L(1);
        } else {
          stmt.v(1, value.getId());
        }
        if (value.getNumberOfTasks() == null) {
          stmt.L(2);
        } else {
          stmt.v(2, value.getNumberOfTasks());
        }
        if (value.getName() == null) {
          stmt.L(3);
        } else {
          stmt.v(3, value.getName());
        }
        // Maps the nullable Boolean to 1, 0 or null, so all three states survive storage. Both
        // projects-with-tasks reads convert back with a non-zero test: 1 returns as true, 0 as
        // false, a null column as null, and any other non-zero value, such as 2, also as true.
        final Integer _tmp = value.is_favorite() == null ? null : (value.is_favorite() ? 1 : 0);
        if (_tmp == null) {
          stmt.L(4);
        } else {
          stmt.x(4, _tmp);
        }
        if (value.getManager() == null) {
          stmt.L(5);
        } else {
          stmt.v(5, value.getManager());
        }
        // fromTaskList turns the task list into one string, and a null result sends index 6 to L.
        // getMyProjectsWithTasks and getSelectedProjectsWithTasks pass the stored string, or null
        // for a null column, to toTaskList.
        final String _tmp_1 = __converters.fromTaskList(value.getTasks());
        if (_tmp_1 == null) {
          stmt.L(6);
        } else {
          stmt.v(6, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfTimeSheet = new t_2<TimeSheet>(__db) {
      @Override
      public String createQuery() {
        // Eleven columns. achievement, actual_hr and planned_hr are bound with O and read back
        // with getDouble. Every other field, including projectId and taskId, is text.
        return "INSERT OR REPLACE INTO `time_sheets` (`id`,`achievement`,`actual_hr`,`date`,`description`,`planned_hr`,`projectId`,`projectName`,`taskId`,`taskName`,`taskType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(e_2 stmt, TimeSheet value) {
        if (value.getId() == null) {
          stmt.L(1);
        } else {
          stmt.v(1, value.getId());
        }
        if (value.getAchievement() == null) {
          stmt.L(2);
        } else {
          stmt.O(2, value.getAchievement());
        }
        if (value.getActual_hr() == null) {
          stmt.L(3);
        } else {
          stmt.O(3, value.getActual_hr());
        }
        if (value.getDate() == null) {
          stmt.L(4);
        } else {
          stmt.v(4, value.getDate());
        }
        if (value.getDescription() == null) {
          stmt.L(5);
        } else {
          stmt.v(5, value.getDescription());
        }
        if (value.getPlanned_hr() == null) {
          stmt.L(6);
        } else {
          stmt.O(6, value.getPlanned_hr());
        }
        if (value.getProjectId() == null) {
          stmt.L(7);
        } else {
          stmt.v(7, value.getProjectId());
        }
        if (value.getProjectName() == null) {
          stmt.L(8);
        } else {
          stmt.v(8, value.getProjectName());
        }
        if (value.getTaskId() == null) {
          stmt.L(9);
        } else {
          stmt.v(9, value.getTaskId());
        }
        if (value.getTaskName() == null) {
          stmt.L(10);
        } else {
          stmt.v(10, value.getTaskName());
        }
        if (value.getTaskType() == null) {
          stmt.L(11);
        } else {
          stmt.v(11, value.getTaskType());
        }
      }
    };
    this.__insertionAdapterOfAnnouncement = new t_2<Announcement>(__db) {
      @Override
      public String createQuery() {
        // Seven text columns, each of which may be null. id is text here, bound with v, not a
        // number.
        return "INSERT OR REPLACE INTO `announcement` (`dateEnd`,`dateStart`,`id`,`letter`,`name`,`reason`,`state`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(e_2 stmt, Announcement value) {
        if (value.getDateEnd() == null) {
          stmt.L(1);
        } else {
          stmt.v(1, value.getDateEnd());
        }
        if (value.getDateStart() == null) {
          stmt.L(2);
        } else {
          stmt.v(2, value.getDateStart());
        }
        if (value.getId() == null) {
          stmt.L(3);
        } else {
          stmt.v(3, value.getId());
        }
        if (value.getLetter() == null) {
          stmt.L(4);
        } else {
          stmt.v(4, value.getLetter());
        }
        if (value.getName() == null) {
          stmt.L(5);
        } else {
          stmt.v(5, value.getName());
        }
        if (value.getReason() == null) {
          stmt.L(6);
        } else {
          stmt.v(6, value.getReason());
        }
        if (value.getState() == null) {
          stmt.L(7);
        } else {
          stmt.v(7, value.getState());
        }
      }
    };
    this.__insertionAdapterOfRequisition = new t_2<Requisition>(__db) {
      @Override
      public String createQuery() {
        // Nine columns, all text and all nullable, each sent to v or L. The date fields are stored
        // as they arrive, with no conversion.
        return "INSERT OR REPLACE INTO `requisition` (`deadlineDate`,`id`,`reason`,`inventoryGroupId`,`inventoryGroupName`,`requisitionDate`,`responsible`,`sequence`,`stage`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(e_2 stmt, Requisition value) {
        if (value.getDeadlineDate() == null) {
          stmt.L(1);
        } else {
          stmt.v(1, value.getDeadlineDate());
        }
        if (value.getId() == null) {
          stmt.L(2);
        } else {
          stmt.v(2, value.getId());
        }
        if (value.getReason() == null) {
          stmt.L(3);
        } else {
          stmt.v(3, value.getReason());
        }
        if (value.getInventoryGroupId() == null) {
          stmt.L(4);
        } else {
          stmt.v(4, value.getInventoryGroupId());
        }
        if (value.getInventoryGroupName() == null) {
          stmt.L(5);
        } else {
          stmt.v(5, value.getInventoryGroupName());
        }
        if (value.getRequisitionDate() == null) {
          stmt.L(6);
        } else {
          stmt.v(6, value.getRequisitionDate());
        }
        if (value.getResponsible() == null) {
          stmt.L(7);
        } else {
          stmt.v(7, value.getResponsible());
        }
        if (value.getSequence() == null) {
          stmt.L(8);
        } else {
          stmt.v(8, value.getSequence());
        }
        if (value.getStage() == null) {
          stmt.L(9);
        } else {
          stmt.v(9, value.getStage());
        }
      }
    };
    this.__insertionAdapterOfRequisitionLineItem = new t_2<RequisitionLineItem>(__db) {
      @Override
      public String createQuery() {
        // Seven text columns. quantity is stored as text rather than a number, and requisition_id
        // is the column getRequisitionItemsByRequisitionId filters on.
        return "INSERT OR REPLACE INTO `requisition_line_item` (`description`,`id`,`productId`,`productName`,`quantity`,`requisition_id`,`uom`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(e_2 stmt, RequisitionLineItem value) {
        if (value.getDescription() == null) {
          stmt.L(1);
        } else {
          stmt.v(1, value.getDescription());
        }
        if (value.getId() == null) {
          stmt.L(2);
        } else {
          stmt.v(2, value.getId());
        }
        if (value.getProductId() == null) {
          stmt.L(3);
        } else {
          stmt.v(3, value.getProductId());
        }
        if (value.getProductName() == null) {
          stmt.L(4);
        } else {
          stmt.v(4, value.getProductName());
        }
        if (value.getQuantity() == null) {
          stmt.L(5);
        } else {
          stmt.v(5, value.getQuantity());
        }
        if (value.getRequisitionId() == null) {
          stmt.L(6);
        } else {
          stmt.v(6, value.getRequisitionId());
        }
        if (value.getUom() == null) {
          stmt.L(7);
        } else {
          stmt.v(7, value.getUom());
        }
      }
    };
    this.__insertionAdapterOfInventoryGroupProduct = new t_2<InventoryGroupProduct>(__db) {
      @Override
      public String createQuery() {
        // Five text columns. price is stored as text, and inventory_group_id is the column
        // getInventoryGroupProductByGroup filters on; inventory_group is a separate column.
        return "INSERT OR REPLACE INTO `inventory_group_products` (`id`,`inventory_group`,`inventory_group_id`,`name`,`price`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(e_2 stmt, InventoryGroupProduct value) {
        if (value.getId() == null) {
          stmt.L(1);
        } else {
          stmt.v(1, value.getId());
        }
        if (value.getInventoryGroup() == null) {
          stmt.L(2);
        } else {
          stmt.v(2, value.getInventoryGroup());
        }
        if (value.getInventoryGroupId() == null) {
          stmt.L(3);
        } else {
          stmt.v(3, value.getInventoryGroupId());
        }
        if (value.getName() == null) {
          stmt.L(4);
        } else {
          stmt.v(4, value.getName());
        }
        if (value.getPrice() == null) {
          stmt.L(5);
        } else {
          stmt.v(5, value.getPrice());
        }
      }
    };
    this.__insertionAdapterOfUnitOfMeasurement = new t_2<UnitOfMeasurement>(__db) {
      @Override
      public String createQuery() {
        // Two text columns, id and name, read back by getUom into a list.
        return "INSERT OR REPLACE INTO `unit_of_measurement` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(e_2 stmt, UnitOfMeasurement value) {
        if (value.getId() == null) {
          stmt.L(1);
        } else {
          stmt.v(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.L(2);
        } else {
          stmt.v(2, value.getName());
        }
      }
    };
    this.__insertionAdapterOfSupportTicket = new t_2<SupportTicket>(__db) {
      @Override
      public String createQuery() {
        // Eleven text columns, all nullable, including priority and stageId, which are kept as
        // text.
        return "INSERT OR REPLACE INTO `support_tickets` (`createDate`,`id`,`name`,`partnerId`,`partnerName`,`priority`,`priorityInfo`,`responsible`,`sequence`,`stageId`,`stageName`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(e_2 stmt, SupportTicket value) {
        if (value.getCreateDate() == null) {
          stmt.L(1);
        } else {
          stmt.v(1, value.getCreateDate());
        }
        if (value.getId() == null) {
          stmt.L(2);
        } else {
          stmt.v(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.L(3);
        } else {
          stmt.v(3, value.getName());
        }
        if (value.getPartnerId() == null) {
          stmt.L(4);
        } else {
          stmt.v(4, value.getPartnerId());
        }
        if (value.getPartnerName() == null) {
          stmt.L(5);
        } else {
          stmt.v(5, value.getPartnerName());
        }
        if (value.getPriority() == null) {
          stmt.L(6);
        } else {
          stmt.v(6, value.getPriority());
        }
        if (value.getPriorityInfo() == null) {
          stmt.L(7);
        } else {
          stmt.v(7, value.getPriorityInfo());
        }
        if (value.getResponsible() == null) {
          stmt.L(8);
        } else {
          stmt.v(8, value.getResponsible());
        }
        if (value.getSequence() == null) {
          stmt.L(9);
        } else {
          stmt.v(9, value.getSequence());
        }
        if (value.getStageId() == null) {
          stmt.L(10);
        } else {
          stmt.v(10, value.getStageId());
        }
        if (value.getStageName() == null) {
          stmt.L(11);
        } else {
          stmt.v(11, value.getStageName());
        }
      }
    };
    this.__insertionAdapterOfSupportTicketDetails = new t_2<SupportTicketDetails>(__db) {
      @Override
      public String createQuery() {
        // Nineteen columns. attachments is one converter string, responsible is an integer flag,
        // and the remaining seventeen are text.
        return "INSERT OR REPLACE INTO `support_ticket_detail` (`attachmentCount`,`attachments`,`company`,`createDate`,`customerId`,`customerName`,`description`,`email`,`id`,`name`,`priority`,`responsible`,`sequence`,`stage`,`stageName`,`supportTeamId`,`supportTeamName`,`teamLeaderId`,`teamLeaderName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(e_2 stmt, SupportTicketDetails value) {
        if (value.getAttachmentCount() == null) {
          stmt.L(1);
        } else {
          stmt.v(1, value.getAttachmentCount());
        }
        // The attachment list is stored as a single string made by fromAttachmentList. Both
        // support ticket detail reads turn it back into a list with toAttachmentList.
        final String _tmp = __converters.fromAttachmentList(value.getAttachments());
        if (_tmp == null) {
          stmt.L(2);
        } else {
          stmt.v(2, _tmp);
        }
        if (value.getCompany() == null) {
          stmt.L(3);
        } else {
          stmt.v(3, value.getCompany());
        }
        if (value.getCreateDate() == null) {
          stmt.L(4);
        } else {
          stmt.v(4, value.getCreateDate());
        }
        if (value.getCustomerId() == null) {
          stmt.L(5);
        } else {
          stmt.v(5, value.getCustomerId());
        }
        if (value.getCustomerName() == null) {
          stmt.L(6);
        } else {
          stmt.v(6, value.getCustomerName());
        }
        if (value.getDescription() == null) {
          stmt.L(7);
        } else {
          stmt.v(7, value.getDescription());
        }
        if (value.getEmail() == null) {
          stmt.L(8);
        } else {
          stmt.v(8, value.getEmail());
        }
        if (value.getId() == null) {
          stmt.L(9);
        } else {
          stmt.v(9, value.getId());
        }
        if (value.getName() == null) {
          stmt.L(10);
        } else {
          stmt.v(10, value.getName());
        }
        if (value.getPriority() == null) {
          stmt.L(11);
        } else {
          stmt.v(11, value.getPriority());
        }
        // Uses the same nullable-Boolean pattern as is_favorite: true becomes 1, false becomes 0,
        // and null stays null. Both detail reads convert the value back with a non-zero test.
        final Integer _tmp_1 = value.getResponsible() == null ? null : (value.getResponsible() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.L(12);
        } else {
          stmt.x(12, _tmp_1);
        }
        if (value.getSequence() == null) {
          stmt.L(13);
        } else {
          stmt.v(13, value.getSequence());
        }
        if (value.getStage() == null) {
          stmt.L(14);
        } else {
          stmt.v(14, value.getStage());
        }
        if (value.getStageName() == null) {
          stmt.L(15);
        } else {
          stmt.v(15, value.getStageName());
        }
        if (value.getSupportTeamId() == null) {
          stmt.L(16);
        } else {
          stmt.v(16, value.getSupportTeamId());
        }
        if (value.getSupportTeamName() == null) {
          stmt.L(17);
        } else {
          stmt.v(17, value.getSupportTeamName());
        }
        if (value.getTeamLeaderId() == null) {
          stmt.L(18);
        } else {
          stmt.v(18, value.getTeamLeaderId());
        }
        if (value.getTeamLeaderName() == null) {
          stmt.L(19);
        } else {
          stmt.v(19, value.getTeamLeaderName());
        }
      }
    };
    this.__insertionAdapterOfUserProfile = new t_2<UserProfile>(__db) {
      @Override
      public String createQuery() {
        // Fifteen columns. resumeLines and skillLines hold converter strings, and the last three,
        // email, language and signature, are the flattened Preferences object.
        return "INSERT OR REPLACE INTO `user_profile` (`jobTitle`,`name`,`photo`,`picture`,`photoUrl`,`resumeLines`,`skillLines`,`updatedAt`,`workEmail`,`workLocation`,`workMobile`,`workPhone`,`email`,`language`,`signature`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(e_2 stmt, UserProfile value) {
        if (value.getJobTitle() == null) {
          stmt.L(1);
        } else {
          stmt.v(1, value.getJobTitle());
        }
        if (value.getName() == null) {
          stmt.L(2);
        } else {
          stmt.v(2, value.getName());
        }
        if (value.getPhoto() == null) {
          stmt.L(3);
        } else {
          stmt.v(3, value.getPhoto());
        }
        if (value.getPicture() == null) {
          stmt.L(4);
        } else {
          stmt.v(4, value.getPicture());
        }
        if (value.getPhotoUrl() == null) {
          stmt.L(5);
        } else {
          stmt.v(5, value.getPhotoUrl());
        }
        // Resume lines and skill lines each pass through their own converter into a string, and a
        // null result from either sends that index to L. getUserProfile runs them back through
        // toResumeLineList and toSkillLineList.
        final String _tmp = __converters.fromResumeLineList(value.getResumeLines());
        if (_tmp == null) {
          stmt.L(6);
        } else {
          stmt.v(6, _tmp);
        }
        final String _tmp_1 = __converters.fromSkillLineList(value.getSkillLines());
        if (_tmp_1 == null) {
          stmt.L(7);
        } else {
          stmt.v(7, _tmp_1);
        }
        if (value.getUpdatedAt() == null) {
          stmt.L(8);
        } else {
          stmt.v(8, value.getUpdatedAt());
        }
        if (value.getWorkEmail() == null) {
          stmt.L(9);
        } else {
          stmt.v(9, value.getWorkEmail());
        }
        if (value.getWorkLocation() == null) {
          stmt.L(10);
        } else {
          stmt.v(10, value.getWorkLocation());
        }
        if (value.getWorkMobile() == null) {
          stmt.L(11);
        } else {
          stmt.v(11, value.getWorkMobile());
        }
        if (value.getWorkPhone() == null) {
          stmt.L(12);
        } else {
          stmt.v(12, value.getWorkPhone());
        }
        // A null Preferences sends indices 13 to 15 to L. getUserProfile rebuilds Preferences only
        // when email, language or signature is non-null, so a Preferences whose three fields are
        // all null comes back as null.
        final UserProfile.Preferences _tmpPreferences = value.getPreferences();
        if (_tmpPreferences != null) {
          if (_tmpPreferences.getEmail() == null) {
            stmt.L(13);
          } else {
            stmt.v(13, _tmpPreferences.getEmail());
          }
          if (_tmpPreferences.getLanguage() == null) {
            stmt.L(14);
          } else {
            stmt.v(14, _tmpPreferences.getLanguage());
          }
          if (_tmpPreferences.getSignature() == null) {
            stmt.L(15);
          } else {
            stmt.v(15, _tmpPreferences.getSignature());
          }
        } else {
          stmt.L(13);
          stmt.L(14);
          stmt.L(15);
        }
      }
    };
    this.__insertionAdapterOfPreviousLeaves = new t_2<PreviousLeaves>(__db) {
      @Override
      public String createQuery() {
        // Seven columns. numberOfDays goes through O and is read back as a Double, so a half-day
        // value such as 0.5 is kept; the rest are text.
        return "INSERT OR REPLACE INTO `previous_leaves` (`id`,`description`,`name`,`numberOfDays`,`requestDateFrom`,`requestDateTo`,`state`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(e_2 stmt, PreviousLeaves value) {
        if (value.getId() == null) {
          stmt.L(1);
        } else {
          stmt.v(1, value.getId());
        }
        if (value.getDescription() == null) {
          stmt.L(2);
        } else {
          stmt.v(2, value.getDescription());
        }
        if (value.getName() == null) {
          stmt.L(3);
        } else {
          stmt.v(3, value.getName());
        }
        if (value.getNumberOfDays() == null) {
          stmt.L(4);
        } else {
          stmt.O(4, value.getNumberOfDays());
        }
        if (value.getRequestDateFrom() == null) {
          stmt.L(5);
        } else {
          stmt.v(5, value.getRequestDateFrom());
        }
        if (value.getRequestDateTo() == null) {
          stmt.L(6);
        } else {
          stmt.v(6, value.getRequestDateTo());
        }
        if (value.getState() == null) {
          stmt.L(7);
        } else {
          stmt.v(7, value.getState());
        }
      }
    };
    this.__insertionAdapterOfOneCardInfo = new t_2<OneCardInfo>(__db) {
      @Override
      public String createQuery() {
        // Ten columns: virtualPrimaryKey first, then eight text fields, then the converted
        // transaction list.
        return "INSERT OR REPLACE INTO `one_card_info` (`virtualPrimaryKey`,`isCardActive`,`main_message`,`mainBalance`,`printerBalance`,`status`,`transactionMessage`,`transactionStatus`,`error`,`transactions`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(e_2 stmt, OneCardInfo value) {
        // virtualPrimaryKey is bound through x with no null branch, and getOneCardInfo reads it as
        // a plain int with no isNull check. This column therefore has no null path on either side.
        stmt.x(1, value.getVirtualPrimaryKey());
        if (value.isCardActive() == null) {
          stmt.L(2);
        } else {
          // isCardActive is a String here, bound with v and read with getString. It is not stored
          // as a 1/0 flag the way is_favorite is.
          stmt.v(2, value.isCardActive());
        }
        if (value.getMainMessage() == null) {
          stmt.L(3);
        } else {
          stmt.v(3, value.getMainMessage());
        }
        if (value.getMainBalance() == null) {
          stmt.L(4);
        } else {
          stmt.v(4, value.getMainBalance());
        }
        if (value.getPrinterBalance() == null) {
          stmt.L(5);
        } else {
          stmt.v(5, value.getPrinterBalance());
        }
        if (value.getStatus() == null) {
          stmt.L(6);
        } else {
          stmt.v(6, value.getStatus());
        }
        if (value.getTransactionMessage() == null) {
          stmt.L(7);
        } else {
          stmt.v(7, value.getTransactionMessage());
        }
        if (value.getTransactionStatus() == null) {
          stmt.L(8);
        } else {
          stmt.v(8, value.getTransactionStatus());
        }
        if (value.getError() == null) {
          stmt.L(9);
        } else {
          stmt.v(9, value.getError());
        }
        // The transaction list is stored as one converter string. getOneCardInfo reverses it with
        // toTransactionList, which receives null when the column is null.
        final String _tmp = __converters.fromTransactionList(value.getTransactions());
        if (_tmp == null) {
          stmt.L(10);
        } else {
          stmt.v(10, _tmp);
        }
      }
    };
    // Each delete holder only supplies its query text. The matching remove method takes a
    // statement from the field, runs it inside a transaction and hands it back afterwards.
    this.__preparedStmtOfRemoveAuth = new c0_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM authentication";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveUserInfo = new c0_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_info";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAttendanceSummary = new c0_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM attendance_summary";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAttendanceSummaryPersonal = new c0_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM attendance_summary_personal";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAttendanceState = new c0_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM attendance_state";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAttendanceHistory = new c0_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM attendance_history";
        return _query;
      }
    };
    // hr_employee_entities feeds both the unfiltered and the name-filtered employee reads, so
    // clearing it empties both results.
    this.__preparedStmtOfRemoveHrEmployeeList = new c0_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM hr_employee_entities";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveEmployeeDetails = new c0_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM employee_details";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveMyProjects = new c0_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM my_projects";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveProjectsWithTasks = new c0_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM projects_with_tasks";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveTimeSheets = new c0_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM time_sheets";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAnnouncements = new c0_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM announcement";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveRequisitions = new c0_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM requisition";
        return _query;
      }
    };
    // requisition_line_item holds the lines of every requisition together, so this deletes the
    // lines of all requisitions, not those of one.
    this.__preparedStmtOfRemoveRequisitionLine = new c0_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM requisition_line_item";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveInventoryGroupProducts = new c0_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM inventory_group_products";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveUoms = new c0_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM unit_of_measurement";
        return _query;
      }
    };
    // Clears only support_tickets. support_ticket_detail has its own holder and is left untouched
    // by this statement.
    this.__preparedStmtOfRemoveSupportTickets = new c0_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM support_tickets";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveSupportTicketDetails = new c0_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM support_ticket_detail";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveUserProfile = new c0_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_profile";
        return _query;
      }
    };
    this.__preparedStmtOfRemovePreviousLeaves = new c0_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM previous_leaves";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveOneCardInfo = new c0_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM one_card_info";
        return _query;
      }
    };
  }

  /**
   * Stores one Authentication row and completes with Unit. getAuthenticationData later returns the
   * first row of the same table.
   */
  @Override
  public Object authentication(final Authentication authentication,
      Continuation<? super Unit> continuation) {
    // The true flag tells CoroutinesRoom that this block writes inside a transaction. The
    // Unit.INSTANCE returned by the lambda becomes the result the suspended caller receives.
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfAuthentication.insert(authentication);
        // Marking success before returning is what lets endTransaction commit. If insert throws,
        // this line is skipped, and endTransaction in the finally rolls the insert back.
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        // Placed in the finally so the transaction is ended whether insert returns or throws.
        // Every write method in this class has the same begin, mark, end shape.
        __db.endTransaction();
      }
    }, continuation);
  }

  /**
   * Stores one UserInfo row, with its Address flattened into the same row; getUser reads the first
   * row back. The transaction follows the same begin, mark, end pattern as authentication.
   */
  @Override
  public Object user(final UserInfo user, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfUserInfo.insert(user);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, continuation);
  }

  /**
   * Stores one AttendanceSummary. getAttendanceSummary returns only the first row of that table,
   * so several stored rows with different keys are not all visible through that read.
   */
  @Override
  public Object attendanceSummaryInsert(final AttendanceSummary summary,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfAttendanceSummary.insert(summary);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, continuation);
  }

  /**
   * Stores one AttendanceSummaryPersonal; its three double totals go through O during bind, inside
   * this transaction.
   */
  @Override
  public Object attendanceSummaryPersonalInsert(final AttendanceSummaryPersonal summary,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfAttendanceSummaryPersonal.insert(summary);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, continuation);
  }

  /**
   * Stores one AttendanceState with its id and status as text; getAttendanceState returns the
   * first row.
   */
  @Override
  public Object attendanceStateInsert(final AttendanceState summary,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfAttendanceState.insert(summary);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, continuation);
  }

  /**
   * Takes a list, so the whole list goes through one insert call inside one transaction. If the
   * third of five rows fails, endTransaction runs without the success mark and the first two rows
   * are rolled back too, leaving the table as it was.
   */
  @Override
  public Object attendanceHistoryInsert(final List<AttendanceHistory> attendanceHistory,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfAttendanceHistory.insert(attendanceHistory);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, continuation);
  }

  /**
   * Stores a list of employees, each bound with its integer id. These rows are what both
   * getHrEmployeeList and getHrEmployeeListByName return.
   */
  @Override
  public Object hrEmployeeInsert(final List<HrEmployeeEntity> hrEmployeeEntity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfHrEmployeeEntity.insert(hrEmployeeEntity);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, continuation);
  }

  /**
   * Stores one HrEmployeeDetails with its three nested groups flattened into a single row.
   * getEmployeeDetailsById finds it again by the value bound from getId into selId.
   */
  @Override
  public Object employeeDetailsInsert(final HrEmployeeDetails summary,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfHrEmployeeDetails.insert(summary);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, continuation);
  }

  /**
   * Stores a list of projects in one transaction; getMyProjects returns all rows of my_projects.
   */
  @Override
  public Object myProjectInsert(final List<MyProject> projects,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfMyProject.insert(projects);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, continuation);
  }

  /**
   * The task converter runs inside this transaction for each row during bind. An exception thrown
   * from it therefore ends the transaction without the success mark, and no row of the list is
   * kept.
   */
  @Override
  public Object projectsWithTasksInsert(final List<ProjectsWithTasksItem> projectsWithTasks,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfProjectsWithTasksItem.insert(projectsWithTasks);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, continuation);
  }

  /**
   * Stores a list of time sheets in one transaction; getMyTimeSheets returns every row.
   */
  @Override
  public Object timeSheetInsert(final List<TimeSheet> timeSheets,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfTimeSheet.insert(timeSheets);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, continuation);
  }

  /**
   * Stores a list of announcements in one transaction; getAnnouncements returns every row.
   */
  @Override
  public Object announcementsInsert(final List<Announcement> announcements,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfAnnouncement.insert(announcements);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, continuation);
  }

  /**
   * Writes the list to the requisition table in one transaction; getRequisitions returns every
   * row.
   */
  @Override
  public Object requisitionsInsert(final List<Requisition> announcements,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfRequisition.insert(announcements);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, continuation);
  }

  /**
   * Writes requisition lines for any number of requisitions in one transaction. Each row carries
   * its own requisition_id, which getRequisitionItemsByRequisitionId uses to select them.
   */
  @Override
  public Object requisitionLineInsert(final List<RequisitionLineItem> announcements,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfRequisitionLineItem.insert(announcements);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, continuation);
  }

  /**
   * Writes inventory products in one transaction. Each row's inventory_group_id is the value
   * getInventoryGroupProductByGroup filters on.
   */
  @Override
  public Object inventoryGroupProductInsert(final List<InventoryGroupProduct> announcements,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfInventoryGroupProduct.insert(announcements);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, continuation);
  }

  /**
   * Stores the unit-of-measurement list in one transaction; getUom returns every row.
   */
  @Override
  public Object uomInsert(final List<UnitOfMeasurement> umos,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfUnitOfMeasurement.insert(umos);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, continuation);
  }

  /**
   * Stores summary rows in support_tickets only. The detail table is written separately by
   * supportDetailsTicketInsert.
   */
  @Override
  public Object supportTicketInsert(final List<SupportTicket> projects,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfSupportTicket.insert(projects);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, continuation);
  }

  /**
   * Stores one SupportTicketDetails; the attachment list is converted during bind inside this
   * transaction. Both detail reads return it later, one unfiltered and one by id.
   */
  @Override
  public Object supportDetailsTicketInsert(final SupportTicketDetails ticketDetails,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfSupportTicketDetails.insert(ticketDetails);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, continuation);
  }

  /**
   * Stores one UserProfile. Its resume and skill lists pass through the converter, and its
   * Preferences is flattened into the last three columns.
   */
  @Override
  public Object userProfileInsert(final UserProfile profile,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfUserProfile.insert(profile);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, continuation);
  }

  /**
   * Stores a list of previous leaves in one transaction; getPreviousLeaves returns every row.
   */
  @Override
  public Object previousLeavesInsert(final List<PreviousLeaves> projects,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfPreviousLeaves.insert(projects);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, continuation);
  }

  /**
   * Stores one OneCardInfo, including its integer key and converted transaction list;
   * getOneCardInfo returns the first row.
   */
  @Override
  public Object oneCardInfoInsert(final OneCardInfo oneCardInfo,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfOneCardInfo.insert(oneCardInfo);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, continuation);
  }

  /**
   * Deletes every row of authentication and completes with Unit. The pattern is the same for every
   * remove method: take the statement, open a transaction, run it, mark success, end, hand it
   * back.
   */
  @Override
  public Object removeAuth(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      // The statement is taken before the transaction opens, and it is handed back in the finally
      // only after endTransaction.
      final e_2 _stmt = __preparedStmtOfRemoveAuth.acquire();
      __db.beginTransaction();
      try {
        // Nothing is bound before E is called, because the DELETE text has no placeholders.
        _stmt.E();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        // Runs after endTransaction in the same finally, so the statement is handed back whether E
        // succeeded or threw.
        __preparedStmtOfRemoveAuth.release(_stmt);
      }
    }, continuation);
  }

  /**
   * Clears user_info, including the flattened address columns, since they live in the same rows.
   */
  @Override
  public Object removeUserInfo(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      final e_2 _stmt = __preparedStmtOfRemoveUserInfo.acquire();
      __db.beginTransaction();
      try {
        _stmt.E();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        __preparedStmtOfRemoveUserInfo.release(_stmt);
      }
    }, continuation);
  }

  /**
   * Clears attendance_summary; getAttendanceSummary returns null afterwards because moveToFirst
   * finds no row.
   */
  @Override
  public Object removeAttendanceSummary(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      final e_2 _stmt = __preparedStmtOfRemoveAttendanceSummary.acquire();
      __db.beginTransaction();
      try {
        _stmt.E();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        __preparedStmtOfRemoveAttendanceSummary.release(_stmt);
      }
    }, continuation);
  }

  /**
   * Clears attendance_summary_personal; its read then returns null.
   */
  @Override
  public Object removeAttendanceSummaryPersonal(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      final e_2 _stmt = __preparedStmtOfRemoveAttendanceSummaryPersonal.acquire();
      __db.beginTransaction();
      try {
        _stmt.E();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        __preparedStmtOfRemoveAttendanceSummaryPersonal.release(_stmt);
      }
    }, continuation);
  }

  /**
   * Clears attendance_state; getAttendanceState then returns null.
   */
  @Override
  public Object removeAttendanceState(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      final e_2 _stmt = __preparedStmtOfRemoveAttendanceState.acquire();
      __db.beginTransaction();
      try {
        _stmt.E();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        __preparedStmtOfRemoveAttendanceState.release(_stmt);
      }
    }, continuation);
  }

  /**
   * Clears attendance_history; getAttendanceHistory then returns an empty list rather than null.
   */
  @Override
  public Object removeAttendanceHistory(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      final e_2 _stmt = __preparedStmtOfRemoveAttendanceHistory.acquire();
      __db.beginTransaction();
      try {
        _stmt.E();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        __preparedStmtOfRemoveAttendanceHistory.release(_stmt);
      }
    }, continuation);
  }

  /**
   * Clears hr_employee_entities, which empties both the full and the name-filtered employee lists.
   */
  @Override
  public Object removeHrEmployeeList(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      final e_2 _stmt = __preparedStmtOfRemoveHrEmployeeList.acquire();
      __db.beginTransaction();
      try {
        _stmt.E();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        __preparedStmtOfRemoveHrEmployeeList.release(_stmt);
      }
    }, continuation);
  }

  /**
   * Clears every employee_details row, whatever its selId, so both employee-detail reads return
   * null afterwards.
   */
  @Override
  public Object removeEmployeeDetails(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      final e_2 _stmt = __preparedStmtOfRemoveEmployeeDetails.acquire();
      __db.beginTransaction();
      try {
        _stmt.E();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        __preparedStmtOfRemoveEmployeeDetails.release(_stmt);
      }
    }, continuation);
  }

  /**
   * Clears my_projects; projects_with_tasks is a separate table with its own remove method.
   */
  @Override
  public Object removeMyProjects(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      final e_2 _stmt = __preparedStmtOfRemoveMyProjects.acquire();
      __db.beginTransaction();
      try {
        _stmt.E();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        __preparedStmtOfRemoveMyProjects.release(_stmt);
      }
    }, continuation);
  }

  /**
   * Clears projects_with_tasks, so getSelectedProjectsWithTasks returns null for any id
   * afterwards.
   */
  @Override
  public Object removeProjectsWithTasks(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      final e_2 _stmt = __preparedStmtOfRemoveProjectsWithTasks.acquire();
      __db.beginTransaction();
      try {
        _stmt.E();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        __preparedStmtOfRemoveProjectsWithTasks.release(_stmt);
      }
    }, continuation);
  }

  /**
   * Clears time_sheets; getMyTimeSheets then returns an empty list.
   */
  @Override
  public Object removeTimeSheets(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      final e_2 _stmt = __preparedStmtOfRemoveTimeSheets.acquire();
      __db.beginTransaction();
      try {
        _stmt.E();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        __preparedStmtOfRemoveTimeSheets.release(_stmt);
      }
    }, continuation);
  }

  /**
   * Clears announcement; getAnnouncements then returns an empty list.
   */
  @Override
  public Object removeAnnouncements(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      final e_2 _stmt = __preparedStmtOfRemoveAnnouncements.acquire();
      __db.beginTransaction();
      try {
        _stmt.E();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        __preparedStmtOfRemoveAnnouncements.release(_stmt);
      }
    }, continuation);
  }

  /**
   * Clears requisition only. Line items stay in requisition_line_item until removeRequisitionLine
   * runs.
   */
  @Override
  public Object removeRequisitions(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      final e_2 _stmt = __preparedStmtOfRemoveRequisitions.acquire();
      __db.beginTransaction();
      try {
        _stmt.E();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        __preparedStmtOfRemoveRequisitions.release(_stmt);
      }
    }, continuation);
  }

  /**
   * Clears the line items of every requisition at once, not those of a single requisition.
   */
  @Override
  public Object removeRequisitionLine(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      final e_2 _stmt = __preparedStmtOfRemoveRequisitionLine.acquire();
      __db.beginTransaction();
      try {
        _stmt.E();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        __preparedStmtOfRemoveRequisitionLine.release(_stmt);
      }
    }, continuation);
  }

  /**
   * Clears inventory_group_products for every group.
   */
  @Override
  public Object removeInventoryGroupProducts(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      final e_2 _stmt = __preparedStmtOfRemoveInventoryGroupProducts.acquire();
      __db.beginTransaction();
      try {
        _stmt.E();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        __preparedStmtOfRemoveInventoryGroupProducts.release(_stmt);
      }
    }, continuation);
  }

  /**
   * Clears unit_of_measurement; getUom then returns an empty list.
   */
  @Override
  public Object removeUoms(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      final e_2 _stmt = __preparedStmtOfRemoveUoms.acquire();
      __db.beginTransaction();
      try {
        _stmt.E();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        __preparedStmtOfRemoveUoms.release(_stmt);
      }
    }, continuation);
  }

  /**
   * Clears the summary table support_tickets only.
   */
  @Override
  public Object removeSupportTickets(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      final e_2 _stmt = __preparedStmtOfRemoveSupportTickets.acquire();
      __db.beginTransaction();
      try {
        _stmt.E();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        __preparedStmtOfRemoveSupportTickets.release(_stmt);
      }
    }, continuation);
  }

  /**
   * Clears support_ticket_detail, so both detail reads return null afterwards.
   */
  @Override
  public Object removeSupportTicketDetails(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      final e_2 _stmt = __preparedStmtOfRemoveSupportTicketDetails.acquire();
      __db.beginTransaction();
      try {
        _stmt.E();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        __preparedStmtOfRemoveSupportTicketDetails.release(_stmt);
      }
    }, continuation);
  }

  /**
   * Clears user_profile, including the flattened Preferences columns held in the same row.
   */
  @Override
  public Object removeUserProfile(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      final e_2 _stmt = __preparedStmtOfRemoveUserProfile.acquire();
      __db.beginTransaction();
      try {
        _stmt.E();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        __preparedStmtOfRemoveUserProfile.release(_stmt);
      }
    }, continuation);
  }

  /**
   * Clears previous_leaves; getPreviousLeaves then returns an empty list.
   */
  @Override
  public Object removePreviousLeaves(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      final e_2 _stmt = __preparedStmtOfRemovePreviousLeaves.acquire();
      __db.beginTransaction();
      try {
        _stmt.E();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        __preparedStmtOfRemovePreviousLeaves.release(_stmt);
      }
    }, continuation);
  }

  /**
   * Clears one_card_info; getOneCardInfo then returns null.
   */
  @Override
  public Object removeOneCardInfo(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      final e_2 _stmt = __preparedStmtOfRemoveOneCardInfo.acquire();
      __db.beginTransaction();
      try {
        _stmt.E();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        __preparedStmtOfRemoveOneCardInfo.release(_stmt);
      }
    }, continuation);
  }

  /**
   * Returns the first authentication row as an object, or null when the table is empty. The read
   * runs without a transaction.
   */
  @Override
  public Object getAuthenticationData(Continuation<? super Authentication> continuation) {
    final String _sql = "SELECT * FROM authentication";
    // The statement is prepared before CoroutinesRoom.execute, on the calling thread; the 0
    // matches the number of placeholders in the query text.
    final a0_2 _statement = a0_2.m(_sql, 0);
    // A fresh CancellationSignal is made for every call and handed to CoroutinesRoom.execute
    // along with the callable.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Passing false means no transaction is opened for this read, unlike the three reads in this
    // class that wrap their query in begin and end.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Authentication>() {
      @Override
      public Authentication call() throws Exception {
        // The query runs inside call(), not when the method is invoked, so nothing is read until
        // CoroutinesRoom.execute runs the Callable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The int used for each column below comes from a b_2.a call with that column's name. It
          // is made once, before any row is read.
          final int _cursorIndexOfAccessToken = b_2.a(_cursor, "accessToken");
          final int _cursorIndexOfExpiresIn = b_2.a(_cursor, "expiresIn");
          final int _cursorIndexOfTokenType = b_2.a(_cursor, "tokenType");
          final int _cursorIndexOfScope = b_2.a(_cursor, "scope");
          final int _cursorIndexOfState = b_2.a(_cursor, "state");
          final Authentication _result;
          // An empty table makes moveToFirst false, and the method returns null. With several rows
          // only the first is mapped, and without ORDER BY SQLite does not promise which row that
          // is.
          if(_cursor.moveToFirst()) {
            final String _tmpAccessToken;
            if (_cursor.isNull(_cursorIndexOfAccessToken)) {
              _tmpAccessToken = null;
            } else {
              _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            }
            final Long _tmpExpiresIn;
            if (_cursor.isNull(_cursorIndexOfExpiresIn)) {
              _tmpExpiresIn = null;
            } else {
              _tmpExpiresIn = _cursor.getLong(_cursorIndexOfExpiresIn);
            }
            final String _tmpTokenType;
            if (_cursor.isNull(_cursorIndexOfTokenType)) {
              _tmpTokenType = null;
            } else {
              _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType);
            }
            final String _tmpScope;
            if (_cursor.isNull(_cursorIndexOfScope)) {
              _tmpScope = null;
            } else {
              _tmpScope = _cursor.getString(_cursorIndexOfScope);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            // The constructor takes the values in the same order as the table columns, so a
            // reordered column list does not affect this call.
            _result = new Authentication(_tmpAccessToken,_tmpExpiresIn,_tmpTokenType,_tmpScope,_tmpState);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Placed in the finally so the cursor is closed and q is called on the statement whether
          // mapping succeeded or threw; the cursor is closed first.
          _cursor.close();
          _statement.q();
        }
      }
    }, continuation);
  }

  /**
   * Returns the first user_info row, or null when the table is empty. The nested Address is
   * rebuilt from the six flattened columns.
   */
  @Override
  public Object getUser(Continuation<? super UserInfo> continuation) {
    final String _sql = "SELECT * FROM user_info";
    final a0_2 _statement = a0_2.m(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserInfo>() {
      @Override
      public UserInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEmail = b_2.a(_cursor, "email");
          final int _cursorIndexOfLocale = b_2.a(_cursor, "locale");
          final int _cursorIndexOfName = b_2.a(_cursor, "name");
          final int _cursorIndexOfPhoneNumber = b_2.a(_cursor, "phoneNumber");
          final int _cursorIndexOfPicture = b_2.a(_cursor, "picture");
          final int _cursorIndexOfSub = b_2.a(_cursor, "sub");
          final int _cursorIndexOfUpdatedAt = b_2.a(_cursor, "updatedAt");
          final int _cursorIndexOfUsername = b_2.a(_cursor, "username");
          final int _cursorIndexOfWebsite = b_2.a(_cursor, "website");
          final int _cursorIndexOfRunningContracts = b_2.a(_cursor, "running_contracts");
          final int _cursorIndexOfZoneinfo = b_2.a(_cursor, "zoneinfo");
          final int _cursorIndexOfInternalUser = b_2.a(_cursor, "user_internal");
          final int _cursorIndexOfCountry = b_2.a(_cursor, "country");
          final int _cursorIndexOfFormatted = b_2.a(_cursor, "formatted");
          final int _cursorIndexOfLocality = b_2.a(_cursor, "locality");
          final int _cursorIndexOfPostalCode = b_2.a(_cursor, "postalCode");
          final int _cursorIndexOfRegion = b_2.a(_cursor, "region");
          final int _cursorIndexOfStreetAddress = b_2.a(_cursor, "streetAddress");
          final UserInfo _result;
          if(_cursor.moveToFirst()) {
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpPicture;
            if (_cursor.isNull(_cursorIndexOfPicture)) {
              _tmpPicture = null;
            } else {
              _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            }
            final Integer _tmpSub;
            if (_cursor.isNull(_cursorIndexOfSub)) {
              _tmpSub = null;
            } else {
              // sub is read with getInt into an Integer, after an isNull check that keeps a null
              // column as null.
              _tmpSub = _cursor.getInt(_cursorIndexOfSub);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final String _tmpRunning_contracts;
            if (_cursor.isNull(_cursorIndexOfRunningContracts)) {
              _tmpRunning_contracts = null;
            } else {
              _tmpRunning_contracts = _cursor.getString(_cursorIndexOfRunningContracts);
            }
            final String _tmpZoneinfo;
            if (_cursor.isNull(_cursorIndexOfZoneinfo)) {
              _tmpZoneinfo = null;
            } else {
              _tmpZoneinfo = _cursor.getString(_cursorIndexOfZoneinfo);
            }
            final String _tmpInternalUser;
            if (_cursor.isNull(_cursorIndexOfInternalUser)) {
              _tmpInternalUser = null;
            } else {
              _tmpInternalUser = _cursor.getString(_cursorIndexOfInternalUser);
            }
            final UserInfo.Address _tmpAddress;
            // Builds an Address only if at least one of the six address columns is non-null.
            // Example: country set and the other five null gives an Address with a country and
            // five null fields, while six nulls give a null Address.
            if (! (_cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfFormatted) && _cursor.isNull(_cursorIndexOfLocality) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfStreetAddress))) {
              final String _tmpCountry;
              if (_cursor.isNull(_cursorIndexOfCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
              }
              final String _tmpFormatted;
              if (_cursor.isNull(_cursorIndexOfFormatted)) {
                _tmpFormatted = null;
              } else {
                _tmpFormatted = _cursor.getString(_cursorIndexOfFormatted);
              }
              final String _tmpLocality;
              if (_cursor.isNull(_cursorIndexOfLocality)) {
                _tmpLocality = null;
              } else {
                _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
              }
              final String _tmpPostalCode;
              if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                _tmpPostalCode = null;
              } else {
                _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
              }
              final String _tmpRegion;
              if (_cursor.isNull(_cursorIndexOfRegion)) {
                _tmpRegion = null;
              } else {
                _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
              }
              final String _tmpStreetAddress;
              if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
                _tmpStreetAddress = null;
              } else {
                _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
              }
              _tmpAddress = new UserInfo.Address(_tmpCountry,_tmpFormatted,_tmpLocality,_tmpPostalCode,_tmpRegion,_tmpStreetAddress);
            }  else  {
              _tmpAddress = null;
            }
            // The Address goes first in the constructor even though its columns come last in the
            // table, so argument order here does not follow column order.
            _result = new UserInfo(_tmpAddress,_tmpEmail,_tmpLocale,_tmpName,_tmpPhoneNumber,_tmpPicture,_tmpSub,_tmpUpdatedAt,_tmpUsername,_tmpWebsite,_tmpRunning_contracts,_tmpZoneinfo,_tmpInternalUser);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.q();
        }
      }
    }, continuation);
  }

  /**
   * Returns the first attendance_summary row, or null when the table is empty. Each total is kept
   * null when its column is null.
   */
  @Override
  public Object getAttendanceSummary(Continuation<? super AttendanceSummary> continuation) {
    final String _sql = "SELECT * FROM attendance_summary";
    final a0_2 _statement = a0_2.m(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AttendanceSummary>() {
      @Override
      public AttendanceSummary call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfTotalCheckIn = b_2.a(_cursor, "total_check_in");
          final int _cursorIndexOfTotalCheckOut = b_2.a(_cursor, "total_check_out");
          final int _cursorIndexOfTotalEmployee = b_2.a(_cursor, "total_employee");
          final AttendanceSummary _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Integer _tmpTotal_check_in;
            if (_cursor.isNull(_cursorIndexOfTotalCheckIn)) {
              _tmpTotal_check_in = null;
            } else {
              _tmpTotal_check_in = _cursor.getInt(_cursorIndexOfTotalCheckIn);
            }
            final Integer _tmpTotal_check_out;
            if (_cursor.isNull(_cursorIndexOfTotalCheckOut)) {
              _tmpTotal_check_out = null;
            } else {
              _tmpTotal_check_out = _cursor.getInt(_cursorIndexOfTotalCheckOut);
            }
            final Integer _tmpTotal_employee;
            if (_cursor.isNull(_cursorIndexOfTotalEmployee)) {
              _tmpTotal_employee = null;
            } else {
              _tmpTotal_employee = _cursor.getInt(_cursorIndexOfTotalEmployee);
            }
            _result = new AttendanceSummary(_tmpId,_tmpTotal_check_in,_tmpTotal_check_out,_tmpTotal_employee);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.q();
        }
      }
    }, continuation);
  }

  /**
   * Returns the first personal summary row, or null. The day counts become Integers, and the hour
   * totals become Doubles through getDouble.
   */
  @Override
  public Object getAttendanceSummaryPersonal(
      Continuation<? super AttendanceSummaryPersonal> continuation) {
    final String _sql = "SELECT * FROM attendance_summary_personal";
    final a0_2 _statement = a0_2.m(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AttendanceSummaryPersonal>() {
      @Override
      public AttendanceSummaryPersonal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAbsent = b_2.a(_cursor, "absent");
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfName = b_2.a(_cursor, "name");
          final int _cursorIndexOfPresent = b_2.a(_cursor, "present");
          final int _cursorIndexOfTotalWorkedHours = b_2.a(_cursor, "totalWorkedHours");
          final int _cursorIndexOfTotalWorkingDays = b_2.a(_cursor, "totalWorkingDays");
          final int _cursorIndexOfTotalWorkingHour = b_2.a(_cursor, "totalWorkingHour");
          final AttendanceSummaryPersonal _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmpAbsent;
            if (_cursor.isNull(_cursorIndexOfAbsent)) {
              _tmpAbsent = null;
            } else {
              _tmpAbsent = _cursor.getInt(_cursorIndexOfAbsent);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpPresent;
            if (_cursor.isNull(_cursorIndexOfPresent)) {
              _tmpPresent = null;
            } else {
              _tmpPresent = _cursor.getInt(_cursorIndexOfPresent);
            }
            final Double _tmpTotalWorkedHours;
            if (_cursor.isNull(_cursorIndexOfTotalWorkedHours)) {
              _tmpTotalWorkedHours = null;
            } else {
              _tmpTotalWorkedHours = _cursor.getDouble(_cursorIndexOfTotalWorkedHours);
            }
            final Double _tmpTotalWorkingDays;
            if (_cursor.isNull(_cursorIndexOfTotalWorkingDays)) {
              _tmpTotalWorkingDays = null;
            } else {
              _tmpTotalWorkingDays = _cursor.getDouble(_cursorIndexOfTotalWorkingDays);
            }
            final Double _tmpTotalWorkingHour;
            if (_cursor.isNull(_cursorIndexOfTotalWorkingHour)) {
              _tmpTotalWorkingHour = null;
            } else {
              _tmpTotalWorkingHour = _cursor.getDouble(_cursorIndexOfTotalWorkingHour);
            }
            _result = new AttendanceSummaryPersonal(_tmpAbsent,_tmpId,_tmpName,_tmpPresent,_tmpTotalWorkedHours,_tmpTotalWorkingDays,_tmpTotalWorkingHour);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.q();
        }
      }
    }, continuation);
  }

  /**
   * Returns the first attendance_state row, or null when the table is empty.
   */
  @Override
  public Object getAttendanceState(Continuation<? super AttendanceState> continuation) {
    final String _sql = "SELECT * FROM attendance_state";
    final a0_2 _statement = a0_2.m(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AttendanceState>() {
      @Override
      public AttendanceState call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfStatus = b_2.a(_cursor, "status");
          final AttendanceState _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result = new AttendanceState(_tmpId,_tmpStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.q();
        }
      }
    }, continuation);
  }

  /**
   * Returns every attendance_history row as a list. An empty table gives an empty list, not null.
   */
  @Override
  public Object getAttendanceHistory(Continuation<? super List<AttendanceHistory>> continuation) {
    final String _sql = "SELECT * FROM attendance_history";
    final a0_2 _statement = a0_2.m(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AttendanceHistory>>() {
      @Override
      public List<AttendanceHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCheckIn = b_2.a(_cursor, "check_in");
          final int _cursorIndexOfCheckInType = b_2.a(_cursor, "check_in_type");
          final int _cursorIndexOfCheckOut = b_2.a(_cursor, "check_out");
          final int _cursorIndexOfWorkedHours = b_2.a(_cursor, "worked_hours");
          // The list is sized from getCount up front; the loop below still adds one item per row.
          final List<AttendanceHistory> _result = new ArrayList<AttendanceHistory>(_cursor.getCount());
          // moveToNext starts from before the first row, so the first call lands on row one, and
          // the loop ends after the last row.
          while(_cursor.moveToNext()) {
            final AttendanceHistory _item;
            final String _tmpCheck_in;
            if (_cursor.isNull(_cursorIndexOfCheckIn)) {
              _tmpCheck_in = null;
            } else {
              _tmpCheck_in = _cursor.getString(_cursorIndexOfCheckIn);
            }
            final String _tmpCheck_in_type;
            if (_cursor.isNull(_cursorIndexOfCheckInType)) {
              _tmpCheck_in_type = null;
            } else {
              _tmpCheck_in_type = _cursor.getString(_cursorIndexOfCheckInType);
            }
            final String _tmpCheck_out;
            if (_cursor.isNull(_cursorIndexOfCheckOut)) {
              _tmpCheck_out = null;
            } else {
              _tmpCheck_out = _cursor.getString(_cursorIndexOfCheckOut);
            }
            final Double _tmpWorked_hours;
            if (_cursor.isNull(_cursorIndexOfWorkedHours)) {
              _tmpWorked_hours = null;
            } else {
              _tmpWorked_hours = _cursor.getDouble(_cursorIndexOfWorkedHours);
            }
            _item = new AttendanceHistory(_tmpCheck_in,_tmpCheck_in_type,_tmpCheck_out,_tmpWorked_hours);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.q();
        }
      }
    }, continuation);
  }

  /**
   * Returns every employee row in SQLite's table order, with no filter and no ORDER BY.
   */
  @Override
  public Object getHrEmployeeList(Continuation<? super List<HrEmployeeEntity>> continuation) {
    final String _sql = "SELECT * FROM hr_employee_entities";
    final a0_2 _statement = a0_2.m(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HrEmployeeEntity>>() {
      @Override
      public List<HrEmployeeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfEmail = b_2.a(_cursor, "email");
          final int _cursorIndexOfEmployeeId = b_2.a(_cursor, "employee_id");
          final int _cursorIndexOfJobPosition = b_2.a(_cursor, "job_position");
          final int _cursorIndexOfName = b_2.a(_cursor, "name");
          final int _cursorIndexOfImage = b_2.a(_cursor, "image");
          final int _cursorIndexOfImageUrl = b_2.a(_cursor, "image_url");
          final List<HrEmployeeEntity> _result = new ArrayList<HrEmployeeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HrEmployeeEntity _item;
            final int _tmpId;
            // id is read straight with getInt, with no isNull branch, matching the unconditional x
            // call in the adapter's bind.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpEmployee_id;
            if (_cursor.isNull(_cursorIndexOfEmployeeId)) {
              _tmpEmployee_id = null;
            } else {
              _tmpEmployee_id = _cursor.getString(_cursorIndexOfEmployeeId);
            }
            final String _tmpJob_position;
            if (_cursor.isNull(_cursorIndexOfJobPosition)) {
              _tmpJob_position = null;
            } else {
              _tmpJob_position = _cursor.getString(_cursorIndexOfJobPosition);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpImage_url;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImage_url = null;
            } else {
              _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item = new HrEmployeeEntity(_tmpId,_tmpEmail,_tmpEmployee_id,_tmpJob_position,_tmpName,_tmpImage,_tmpImage_url);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.q();
        }
      }
    }, continuation);
  }

  /**
   * Returns the employees whose name matches the given LIKE pattern; an empty match gives an empty
   * list.
   */
  @Override
  public Object getHrEmployeeListByName(String str,
      Continuation<? super List<HrEmployeeEntity>> continuation) {
    // The argument is bound as-is, with no wildcards added, so the caller supplies any % or _.
    // Example: "Ann%" matches "Anna" but "Ann" matches only "Ann". SQLite's LIKE ignores case for
    // ASCII letters by default.
    final String _sql = "SELECT * FROM hr_employee_entities where name Like ?";
    final a0_2 _statement = a0_2.m(_sql, 1);
    int _argIndex = 1;
    // A null argument sends index 1 to L; in SQL, LIKE against NULL is never true, so the result
    // is an empty list.
    if (str == null) {
      _statement.L(_argIndex);
    } else {
      _statement.v(_argIndex, str);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HrEmployeeEntity>>() {
      @Override
      public List<HrEmployeeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfEmail = b_2.a(_cursor, "email");
          final int _cursorIndexOfEmployeeId = b_2.a(_cursor, "employee_id");
          final int _cursorIndexOfJobPosition = b_2.a(_cursor, "job_position");
          final int _cursorIndexOfName = b_2.a(_cursor, "name");
          final int _cursorIndexOfImage = b_2.a(_cursor, "image");
          final int _cursorIndexOfImageUrl = b_2.a(_cursor, "image_url");
          final List<HrEmployeeEntity> _result = new ArrayList<HrEmployeeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HrEmployeeEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpEmployee_id;
            if (_cursor.isNull(_cursorIndexOfEmployeeId)) {
              _tmpEmployee_id = null;
            } else {
              _tmpEmployee_id = _cursor.getString(_cursorIndexOfEmployeeId);
            }
            final String _tmpJob_position;
            if (_cursor.isNull(_cursorIndexOfJobPosition)) {
              _tmpJob_position = null;
            } else {
              _tmpJob_position = _cursor.getString(_cursorIndexOfJobPosition);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpImage_url;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImage_url = null;
            } else {
              _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item = new HrEmployeeEntity(_tmpId,_tmpEmail,_tmpEmployee_id,_tmpJob_position,_tmpName,_tmpImage,_tmpImage_url);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.q();
        }
      }
    }, continuation);
  }

  /**
   * Returns the employee_details row whose selId equals the argument, or null when none matches.
   */
  @Override
  public Object getEmployeeDetailsById(String str,
      Continuation<? super HrEmployeeDetails> continuation) {
    // selId is the column filled from getId at bind index 2, not employeeId.
    final String _sql = "SELECT * FROM employee_details where selId = ?";
    final a0_2 _statement = a0_2.m(_sql, 1);
    int _argIndex = 1;
    // A null argument sends index 1 to L; in SQL, "selId = NULL" is never true, so the result is
    // null.
    if (str == null) {
      _statement.L(_argIndex);
    } else {
      _statement.v(_argIndex, str);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HrEmployeeDetails>() {
      @Override
      public HrEmployeeDetails call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEmployeeId = b_2.a(_cursor, "employeeId");
          final int _cursorIndexOfId = b_2.a(_cursor, "selId");
          final int _cursorIndexOfImage = b_2.a(_cursor, "image");
          final int _cursorIndexOfImageUrl = b_2.a(_cursor, "imageUrl");
          final int _cursorIndexOfJobPosition = b_2.a(_cursor, "jobPosition");
          final int _cursorIndexOfName = b_2.a(_cursor, "name");
          final int _cursorIndexOfJoiningDate = b_2.a(_cursor, "hr_information_joiningDate");
          final int _cursorIndexOfPinCode = b_2.a(_cursor, "hr_information_pinCode");
          final int _cursorIndexOfRelatedUser = b_2.a(_cursor, "hr_information_relatedUser");
          final int _cursorIndexOfBirthday = b_2.a(_cursor, "private_information_birthday");
          final int _cursorIndexOfEmail = b_2.a(_cursor, "private_information_email");
          final int _cursorIndexOfGender = b_2.a(_cursor, "private_information_gender");
          final int _cursorIndexOfIdentificationId = b_2.a(_cursor, "private_information_identificationId");
          final int _cursorIndexOfNationality = b_2.a(_cursor, "private_information_nationality");
          final int _cursorIndexOfPhone = b_2.a(_cursor, "private_information_phone");
          final int _cursorIndexOfBank = b_2.a(_cursor, "private_information_bank");
          final int _cursorIndexOfAccNumber = b_2.a(_cursor, "private_information_accNumber");
          final int _cursorIndexOfDepartment = b_2.a(_cursor, "work_information_department");
          final int _cursorIndexOfEmail_1 = b_2.a(_cursor, "work_information_email");
          final int _cursorIndexOfWorkMobile = b_2.a(_cursor, "work_information_workMobile");
          final int _cursorIndexOfWorkPhone = b_2.a(_cursor, "work_information_workPhone");
          final int _cursorIndexOfId_1 = b_2.a(_cursor, "work_information_id");
          final int _cursorIndexOfName_1 = b_2.a(_cursor, "work_information_name");
          final int _cursorIndexOfCity = b_2.a(_cursor, "work_information_city");
          final int _cursorIndexOfState = b_2.a(_cursor, "work_information_state");
          final int _cursorIndexOfStreet = b_2.a(_cursor, "work_information_street");
          final int _cursorIndexOfZip = b_2.a(_cursor, "work_information_zip");
          final HrEmployeeDetails _result;
          if(_cursor.moveToFirst()) {
            final String _tmpEmployeeId;
            if (_cursor.isNull(_cursorIndexOfEmployeeId)) {
              _tmpEmployeeId = null;
            } else {
              _tmpEmployeeId = _cursor.getString(_cursorIndexOfEmployeeId);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpJobPosition;
            if (_cursor.isNull(_cursorIndexOfJobPosition)) {
              _tmpJobPosition = null;
            } else {
              _tmpJobPosition = _cursor.getString(_cursorIndexOfJobPosition);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final HrEmployeeDetails.HrInformation _tmpHrInformation;
            // Builds HrInformation only if joining date, pin code or related user is non-null; all
            // three null gives a null HrInformation.
            if (! (_cursor.isNull(_cursorIndexOfJoiningDate) && _cursor.isNull(_cursorIndexOfPinCode) && _cursor.isNull(_cursorIndexOfRelatedUser))) {
              final String _tmpJoiningDate;
              if (_cursor.isNull(_cursorIndexOfJoiningDate)) {
                _tmpJoiningDate = null;
              } else {
                _tmpJoiningDate = _cursor.getString(_cursorIndexOfJoiningDate);
              }
              final String _tmpPinCode;
              if (_cursor.isNull(_cursorIndexOfPinCode)) {
                _tmpPinCode = null;
              } else {
                _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
              }
              final String _tmpRelatedUser;
              if (_cursor.isNull(_cursorIndexOfRelatedUser)) {
                _tmpRelatedUser = null;
              } else {
                _tmpRelatedUser = _cursor.getString(_cursorIndexOfRelatedUser);
              }
              _tmpHrInformation = new HrEmployeeDetails.HrInformation(_tmpJoiningDate,_tmpPinCode,_tmpRelatedUser);
            }  else  {
              _tmpHrInformation = null;
            }
            final HrEmployeeDetails.PrivateInformation _tmpPrivateInformation;
            // The test includes the two bank columns. A row with only a bank name set still yields
            // a PrivateInformation, with its other six fields null and a bank account holding that
            // name.
            if (! (_cursor.isNull(_cursorIndexOfBirthday) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfIdentificationId) && _cursor.isNull(_cursorIndexOfNationality) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfBank) && _cursor.isNull(_cursorIndexOfAccNumber))) {
              final String _tmpBirthday;
              if (_cursor.isNull(_cursorIndexOfBirthday)) {
                _tmpBirthday = null;
              } else {
                _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmpGender;
              if (_cursor.isNull(_cursorIndexOfGender)) {
                _tmpGender = null;
              } else {
                _tmpGender = _cursor.getString(_cursorIndexOfGender);
              }
              final String _tmpIdentificationId;
              if (_cursor.isNull(_cursorIndexOfIdentificationId)) {
                _tmpIdentificationId = null;
              } else {
                _tmpIdentificationId = _cursor.getString(_cursorIndexOfIdentificationId);
              }
              final String _tmpNationality;
              if (_cursor.isNull(_cursorIndexOfNationality)) {
                _tmpNationality = null;
              } else {
                _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final HrEmployeeDetails.PrivateInformation.BankAccountInformation _tmpBankAccountInformation;
              // The bank account is rebuilt only when bank or accNumber is non-null; otherwise
              // PrivateInformation gets a null bank account.
              if (! (_cursor.isNull(_cursorIndexOfBank) && _cursor.isNull(_cursorIndexOfAccNumber))) {
                final String _tmpBank;
                if (_cursor.isNull(_cursorIndexOfBank)) {
                  _tmpBank = null;
                } else {
                  _tmpBank = _cursor.getString(_cursorIndexOfBank);
                }
                final String _tmpAccNumber;
                if (_cursor.isNull(_cursorIndexOfAccNumber)) {
                  _tmpAccNumber = null;
                } else {
                  _tmpAccNumber = _cursor.getString(_cursorIndexOfAccNumber);
                }
                _tmpBankAccountInformation = new HrEmployeeDetails.PrivateInformation.BankAccountInformation(_tmpBank,_tmpAccNumber);
              }  else  {
                _tmpBankAccountInformation = null;
              }
              _tmpPrivateInformation = new HrEmployeeDetails.PrivateInformation(_tmpBankAccountInformation,_tmpBirthday,_tmpEmail,_tmpGender,_tmpIdentificationId,_tmpNationality,_tmpPhone);
            }  else  {
              _tmpPrivateInformation = null;
            }
            final HrEmployeeDetails.WorkInformation _tmpWorkInformation;
            // The test spans all ten work columns, including manager and location. A row with only
            // a city set yields a WorkInformation with a null department and a null Manager, but a
            // WorkLocation with that city.
            if (! (_cursor.isNull(_cursorIndexOfDepartment) && _cursor.isNull(_cursorIndexOfEmail_1) && _cursor.isNull(_cursorIndexOfWorkMobile) && _cursor.isNull(_cursorIndexOfWorkPhone) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfZip))) {
              final String _tmpDepartment;
              if (_cursor.isNull(_cursorIndexOfDepartment)) {
                _tmpDepartment = null;
              } else {
                _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
              }
              final String _tmpEmail_1;
              if (_cursor.isNull(_cursorIndexOfEmail_1)) {
                _tmpEmail_1 = null;
              } else {
                _tmpEmail_1 = _cursor.getString(_cursorIndexOfEmail_1);
              }
              final String _tmpWorkMobile;
              if (_cursor.isNull(_cursorIndexOfWorkMobile)) {
                _tmpWorkMobile = null;
              } else {
                _tmpWorkMobile = _cursor.getString(_cursorIndexOfWorkMobile);
              }
              final String _tmpWorkPhone;
              if (_cursor.isNull(_cursorIndexOfWorkPhone)) {
                _tmpWorkPhone = null;
              } else {
                _tmpWorkPhone = _cursor.getString(_cursorIndexOfWorkPhone);
              }
              final HrEmployeeDetails.WorkInformation.Manager _tmpManager;
              // Manager comes from work_information_id and work_information_name; both null gives
              // a null Manager inside a non-null WorkInformation.
              if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1))) {
                final String _tmpId_1;
                if (_cursor.isNull(_cursorIndexOfId_1)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                }
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfName_1)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                }
                _tmpManager = new HrEmployeeDetails.WorkInformation.Manager(_tmpId_1,_tmpName_1);
              }  else  {
                _tmpManager = null;
              }
              final HrEmployeeDetails.WorkInformation.WorkLocation _tmpWorkLocation;
              // WorkLocation is rebuilt only if city, state, street or zip is non-null.
              if (! (_cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfZip))) {
                final String _tmpCity;
                if (_cursor.isNull(_cursorIndexOfCity)) {
                  _tmpCity = null;
                } else {
                  _tmpCity = _cursor.getString(_cursorIndexOfCity);
                }
                final String _tmpState;
                if (_cursor.isNull(_cursorIndexOfState)) {
                  _tmpState = null;
                } else {
                  _tmpState = _cursor.getString(_cursorIndexOfState);
                }
                final String _tmpStreet;
                if (_cursor.isNull(_cursorIndexOfStreet)) {
                  _tmpStreet = null;
                } else {
                  _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
                }
                final String _tmpZip;
                if (_cursor.isNull(_cursorIndexOfZip)) {
                  _tmpZip = null;
                } else {
                  _tmpZip = _cursor.getString(_cursorIndexOfZip);
                }
                _tmpWorkLocation = new HrEmployeeDetails.WorkInformation.WorkLocation(_tmpCity,_tmpState,_tmpStreet,_tmpZip);
              }  else  {
                _tmpWorkLocation = null;
              }
              _tmpWorkInformation = new HrEmployeeDetails.WorkInformation(_tmpDepartment,_tmpEmail_1,_tmpManager,_tmpWorkLocation,_tmpWorkMobile,_tmpWorkPhone);
            }  else  {
              _tmpWorkInformation = null;
            }
            // The three group objects are passed after the six top-level fields, each possibly
            // null, according to the tests above.
            _result = new HrEmployeeDetails(_tmpEmployeeId,_tmpId,_tmpImage,_tmpImageUrl,_tmpJobPosition,_tmpName,_tmpHrInformation,_tmpPrivateInformation,_tmpWorkInformation);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.q();
        }
      }
    }, continuation);
  }

  /**
   * Returns the first employee_details row, whatever its selId, or null when the table is empty.
   * The mapping is the same as in getEmployeeDetailsById.
   */
  @Override
  public Object getEmployeeDetails(Continuation<? super HrEmployeeDetails> continuation) {
    final String _sql = "SELECT * FROM employee_details";
    final a0_2 _statement = a0_2.m(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HrEmployeeDetails>() {
      @Override
      public HrEmployeeDetails call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEmployeeId = b_2.a(_cursor, "employeeId");
          final int _cursorIndexOfId = b_2.a(_cursor, "selId");
          final int _cursorIndexOfImage = b_2.a(_cursor, "image");
          final int _cursorIndexOfImageUrl = b_2.a(_cursor, "imageUrl");
          final int _cursorIndexOfJobPosition = b_2.a(_cursor, "jobPosition");
          final int _cursorIndexOfName = b_2.a(_cursor, "name");
          final int _cursorIndexOfJoiningDate = b_2.a(_cursor, "hr_information_joiningDate");
          final int _cursorIndexOfPinCode = b_2.a(_cursor, "hr_information_pinCode");
          final int _cursorIndexOfRelatedUser = b_2.a(_cursor, "hr_information_relatedUser");
          final int _cursorIndexOfBirthday = b_2.a(_cursor, "private_information_birthday");
          final int _cursorIndexOfEmail = b_2.a(_cursor, "private_information_email");
          final int _cursorIndexOfGender = b_2.a(_cursor, "private_information_gender");
          final int _cursorIndexOfIdentificationId = b_2.a(_cursor, "private_information_identificationId");
          final int _cursorIndexOfNationality = b_2.a(_cursor, "private_information_nationality");
          final int _cursorIndexOfPhone = b_2.a(_cursor, "private_information_phone");
          final int _cursorIndexOfBank = b_2.a(_cursor, "private_information_bank");
          final int _cursorIndexOfAccNumber = b_2.a(_cursor, "private_information_accNumber");
          final int _cursorIndexOfDepartment = b_2.a(_cursor, "work_information_department");
          final int _cursorIndexOfEmail_1 = b_2.a(_cursor, "work_information_email");
          final int _cursorIndexOfWorkMobile = b_2.a(_cursor, "work_information_workMobile");
          final int _cursorIndexOfWorkPhone = b_2.a(_cursor, "work_information_workPhone");
          final int _cursorIndexOfId_1 = b_2.a(_cursor, "work_information_id");
          final int _cursorIndexOfName_1 = b_2.a(_cursor, "work_information_name");
          final int _cursorIndexOfCity = b_2.a(_cursor, "work_information_city");
          final int _cursorIndexOfState = b_2.a(_cursor, "work_information_state");
          final int _cursorIndexOfStreet = b_2.a(_cursor, "work_information_street");
          final int _cursorIndexOfZip = b_2.a(_cursor, "work_information_zip");
          final HrEmployeeDetails _result;
          if(_cursor.moveToFirst()) {
            final String _tmpEmployeeId;
            if (_cursor.isNull(_cursorIndexOfEmployeeId)) {
              _tmpEmployeeId = null;
            } else {
              _tmpEmployeeId = _cursor.getString(_cursorIndexOfEmployeeId);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpJobPosition;
            if (_cursor.isNull(_cursorIndexOfJobPosition)) {
              _tmpJobPosition = null;
            } else {
              _tmpJobPosition = _cursor.getString(_cursorIndexOfJobPosition);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final HrEmployeeDetails.HrInformation _tmpHrInformation;
            if (! (_cursor.isNull(_cursorIndexOfJoiningDate) && _cursor.isNull(_cursorIndexOfPinCode) && _cursor.isNull(_cursorIndexOfRelatedUser))) {
              final String _tmpJoiningDate;
              if (_cursor.isNull(_cursorIndexOfJoiningDate)) {
                _tmpJoiningDate = null;
              } else {
                _tmpJoiningDate = _cursor.getString(_cursorIndexOfJoiningDate);
              }
              final String _tmpPinCode;
              if (_cursor.isNull(_cursorIndexOfPinCode)) {
                _tmpPinCode = null;
              } else {
                _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
              }
              final String _tmpRelatedUser;
              if (_cursor.isNull(_cursorIndexOfRelatedUser)) {
                _tmpRelatedUser = null;
              } else {
                _tmpRelatedUser = _cursor.getString(_cursorIndexOfRelatedUser);
              }
              _tmpHrInformation = new HrEmployeeDetails.HrInformation(_tmpJoiningDate,_tmpPinCode,_tmpRelatedUser);
            }  else  {
              _tmpHrInformation = null;
            }
            final HrEmployeeDetails.PrivateInformation _tmpPrivateInformation;
            if (! (_cursor.isNull(_cursorIndexOfBirthday) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfIdentificationId) && _cursor.isNull(_cursorIndexOfNationality) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfBank) && _cursor.isNull(_cursorIndexOfAccNumber))) {
              final String _tmpBirthday;
              if (_cursor.isNull(_cursorIndexOfBirthday)) {
                _tmpBirthday = null;
              } else {
                _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmpGender;
              if (_cursor.isNull(_cursorIndexOfGender)) {
                _tmpGender = null;
              } else {
                _tmpGender = _cursor.getString(_cursorIndexOfGender);
              }
              final String _tmpIdentificationId;
              if (_cursor.isNull(_cursorIndexOfIdentificationId)) {
                _tmpIdentificationId = null;
              } else {
                _tmpIdentificationId = _cursor.getString(_cursorIndexOfIdentificationId);
              }
              final String _tmpNationality;
              if (_cursor.isNull(_cursorIndexOfNationality)) {
                _tmpNationality = null;
              } else {
                _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final HrEmployeeDetails.PrivateInformation.BankAccountInformation _tmpBankAccountInformation;
              if (! (_cursor.isNull(_cursorIndexOfBank) && _cursor.isNull(_cursorIndexOfAccNumber))) {
                final String _tmpBank;
                if (_cursor.isNull(_cursorIndexOfBank)) {
                  _tmpBank = null;
                } else {
                  _tmpBank = _cursor.getString(_cursorIndexOfBank);
                }
                final String _tmpAccNumber;
                if (_cursor.isNull(_cursorIndexOfAccNumber)) {
                  _tmpAccNumber = null;
                } else {
                  _tmpAccNumber = _cursor.getString(_cursorIndexOfAccNumber);
                }
                _tmpBankAccountInformation = new HrEmployeeDetails.PrivateInformation.BankAccountInformation(_tmpBank,_tmpAccNumber);
              }  else  {
                _tmpBankAccountInformation = null;
              }
              _tmpPrivateInformation = new HrEmployeeDetails.PrivateInformation(_tmpBankAccountInformation,_tmpBirthday,_tmpEmail,_tmpGender,_tmpIdentificationId,_tmpNationality,_tmpPhone);
            }  else  {
              _tmpPrivateInformation = null;
            }
            final HrEmployeeDetails.WorkInformation _tmpWorkInformation;
            if (! (_cursor.isNull(_cursorIndexOfDepartment) && _cursor.isNull(_cursorIndexOfEmail_1) && _cursor.isNull(_cursorIndexOfWorkMobile) && _cursor.isNull(_cursorIndexOfWorkPhone) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfZip))) {
              final String _tmpDepartment;
              if (_cursor.isNull(_cursorIndexOfDepartment)) {
                _tmpDepartment = null;
              } else {
                _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
              }
              final String _tmpEmail_1;
              if (_cursor.isNull(_cursorIndexOfEmail_1)) {
                _tmpEmail_1 = null;
              } else {
                _tmpEmail_1 = _cursor.getString(_cursorIndexOfEmail_1);
              }
              final String _tmpWorkMobile;
              if (_cursor.isNull(_cursorIndexOfWorkMobile)) {
                _tmpWorkMobile = null;
              } else {
                _tmpWorkMobile = _cursor.getString(_cursorIndexOfWorkMobile);
              }
              final String _tmpWorkPhone;
              if (_cursor.isNull(_cursorIndexOfWorkPhone)) {
                _tmpWorkPhone = null;
              } else {
                _tmpWorkPhone = _cursor.getString(_cursorIndexOfWorkPhone);
              }
              final HrEmployeeDetails.WorkInformation.Manager _tmpManager;
              if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1))) {
                final String _tmpId_1;
                if (_cursor.isNull(_cursorIndexOfId_1)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                }
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfName_1)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                }
                _tmpManager = new HrEmployeeDetails.WorkInformation.Manager(_tmpId_1,_tmpName_1);
              }  else  {
                _tmpManager = null;
              }
              final HrEmployeeDetails.WorkInformation.WorkLocation _tmpWorkLocation;
              if (! (_cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfZip))) {
                final String _tmpCity;
                if (_cursor.isNull(_cursorIndexOfCity)) {
                  _tmpCity = null;
                } else {
                  _tmpCity = _cursor.getString(_cursorIndexOfCity);
                }
                final String _tmpState;
                if (_cursor.isNull(_cursorIndexOfState)) {
                  _tmpState = null;
                } else {
                  _tmpState = _cursor.getString(_cursorIndexOfState);
                }
                final String _tmpStreet;
                if (_cursor.isNull(_cursorIndexOfStreet)) {
                  _tmpStreet = null;
                } else {
                  _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
                }
                final String _tmpZip;
                if (_cursor.isNull(_cursorIndexOfZip)) {
                  _tmpZip = null;
                } else {
                  _tmpZip = _cursor.getString(_cursorIndexOfZip);
                }
                _tmpWorkLocation = new HrEmployeeDetails.WorkInformation.WorkLocation(_tmpCity,_tmpState,_tmpStreet,_tmpZip);
              }  else  {
                _tmpWorkLocation = null;
              }
              _tmpWorkInformation = new HrEmployeeDetails.WorkInformation(_tmpDepartment,_tmpEmail_1,_tmpManager,_tmpWorkLocation,_tmpWorkMobile,_tmpWorkPhone);
            }  else  {
              _tmpWorkInformation = null;
            }
            _result = new HrEmployeeDetails(_tmpEmployeeId,_tmpId,_tmpImage,_tmpImageUrl,_tmpJobPosition,_tmpName,_tmpHrInformation,_tmpPrivateInformation,_tmpWorkInformation);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.q();
        }
      }
    }, continuation);
  }

  /**
   * Returns every my_projects row. id and numberOfTask come back as nullable Integers, name and
   * manager as text.
   */
  @Override
  public Object getMyProjects(Continuation<? super List<MyProject>> continuation) {
    final String _sql = "SELECT * FROM my_projects";
    final a0_2 _statement = a0_2.m(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MyProject>>() {
      @Override
      public List<MyProject> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfName = b_2.a(_cursor, "name");
          final int _cursorIndexOfManager = b_2.a(_cursor, "manager");
          final int _cursorIndexOfNumberOfTask = b_2.a(_cursor, "numberOfTask");
          final List<MyProject> _result = new ArrayList<MyProject>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyProject _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpManager;
            if (_cursor.isNull(_cursorIndexOfManager)) {
              _tmpManager = null;
            } else {
              _tmpManager = _cursor.getString(_cursorIndexOfManager);
            }
            final Integer _tmpNumberOfTask;
            if (_cursor.isNull(_cursorIndexOfNumberOfTask)) {
              _tmpNumberOfTask = null;
            } else {
              _tmpNumberOfTask = _cursor.getInt(_cursorIndexOfNumberOfTask);
            }
            _item = new MyProject(_tmpId,_tmpName,_tmpManager,_tmpNumberOfTask);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.q();
        }
      }
    }, continuation);
  }

  /**
   * Returns every projects_with_tasks row, turning each stored task string back into a list.
   */
  @Override
  public Object getMyProjectsWithTasks(Continuation<? super List<ProjectsWithTasksItem>> continuation) {
    final String _sql = "SELECT * FROM projects_with_tasks";
    final a0_2 _statement = a0_2.m(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // true is passed here because this read wraps its query in its own transaction below.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<ProjectsWithTasksItem>>() {
      @Override
      public List<ProjectsWithTasksItem> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = b_2.a(_cursor, "id");
            final int _cursorIndexOfNumberOfTasks = b_2.a(_cursor, "numberOfTasks");
            final int _cursorIndexOfName = b_2.a(_cursor, "name");
            final int _cursorIndexOfIsFavorite = b_2.a(_cursor, "is_favorite");
            final int _cursorIndexOfManager = b_2.a(_cursor, "manager");
            final int _cursorIndexOfTasks = b_2.a(_cursor, "tasks");
            final List<ProjectsWithTasksItem> _result = new ArrayList<ProjectsWithTasksItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ProjectsWithTasksItem _item;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpNumberOfTasks;
              if (_cursor.isNull(_cursorIndexOfNumberOfTasks)) {
                _tmpNumberOfTasks = null;
              } else {
                _tmpNumberOfTasks = _cursor.getString(_cursorIndexOfNumberOfTasks);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final Boolean _tmpIs_favorite;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
              }
              // A null column stays null, and any non-zero integer becomes true. Example: 1 gives
              // true, 0 gives false.
              _tmpIs_favorite = _tmp == null ? null : _tmp != 0;
              final String _tmpManager;
              if (_cursor.isNull(_cursorIndexOfManager)) {
                _tmpManager = null;
              } else {
                _tmpManager = _cursor.getString(_cursorIndexOfManager);
              }
              final List<ProjectsWithTasksItem.Task> _tmpTasks;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfTasks)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
              }
              // toTaskList is called for every row, including with null when the tasks column is
              // null.
              _tmpTasks = __converters.toTaskList(_tmp_1);
              _item = new ProjectsWithTasksItem(_tmpId,_tmpNumberOfTasks,_tmpName,_tmpIs_favorite,_tmpManager,_tmpTasks);
              _result.add(_item);
            }
            // Success is marked only after all rows are mapped. An exception while mapping skips
            // it, and the outer finally ends the transaction without it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.q();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns the projects_with_tasks row whose id equals the argument, or null. id is text here, so
   * the argument is compared as a string.
   */
  @Override
  public Object getSelectedProjectsWithTasks(String str,
      Continuation<? super ProjectsWithTasksItem> continuation) {
    final String _sql = "SELECT * FROM projects_with_tasks where id = ?";
    final a0_2 _statement = a0_2.m(_sql, 1);
    int _argIndex = 1;
    // A null argument sends index 1 to L; in SQL, "id = NULL" matches no row, so the result is
    // null.
    if (str == null) {
      _statement.L(_argIndex);
    } else {
      _statement.v(_argIndex, str);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProjectsWithTasksItem>() {
      @Override
      public ProjectsWithTasksItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfNumberOfTasks = b_2.a(_cursor, "numberOfTasks");
          final int _cursorIndexOfName = b_2.a(_cursor, "name");
          final int _cursorIndexOfIsFavorite = b_2.a(_cursor, "is_favorite");
          final int _cursorIndexOfManager = b_2.a(_cursor, "manager");
          final int _cursorIndexOfTasks = b_2.a(_cursor, "tasks");
          final ProjectsWithTasksItem _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpNumberOfTasks;
            if (_cursor.isNull(_cursorIndexOfNumberOfTasks)) {
              _tmpNumberOfTasks = null;
            } else {
              _tmpNumberOfTasks = _cursor.getString(_cursorIndexOfNumberOfTasks);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Boolean _tmpIs_favorite;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            }
            _tmpIs_favorite = _tmp == null ? null : _tmp != 0;
            final String _tmpManager;
            if (_cursor.isNull(_cursorIndexOfManager)) {
              _tmpManager = null;
            } else {
              _tmpManager = _cursor.getString(_cursorIndexOfManager);
            }
            final List<ProjectsWithTasksItem.Task> _tmpTasks;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTasks)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
            }
            // As in the list read, toTaskList receives null for a null tasks column and decides
            // what the tasks field holds.
            _tmpTasks = __converters.toTaskList(_tmp_1);
            _result = new ProjectsWithTasksItem(_tmpId,_tmpNumberOfTasks,_tmpName,_tmpIs_favorite,_tmpManager,_tmpTasks);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.q();
        }
      }
    }, continuation);
  }

  /**
   * Returns every time_sheets row. The three hour fields come back as Doubles through getDouble;
   * everything else is text.
   */
  @Override
  public Object getMyTimeSheets(Continuation<? super List<TimeSheet>> continuation) {
    final String _sql = "SELECT * FROM time_sheets";
    final a0_2 _statement = a0_2.m(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TimeSheet>>() {
      @Override
      public List<TimeSheet> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfAchievement = b_2.a(_cursor, "achievement");
          final int _cursorIndexOfActualHr = b_2.a(_cursor, "actual_hr");
          final int _cursorIndexOfDate = b_2.a(_cursor, "date");
          final int _cursorIndexOfDescription = b_2.a(_cursor, "description");
          final int _cursorIndexOfPlannedHr = b_2.a(_cursor, "planned_hr");
          final int _cursorIndexOfProjectId = b_2.a(_cursor, "projectId");
          final int _cursorIndexOfProjectName = b_2.a(_cursor, "projectName");
          final int _cursorIndexOfTaskId = b_2.a(_cursor, "taskId");
          final int _cursorIndexOfTaskName = b_2.a(_cursor, "taskName");
          final int _cursorIndexOfTaskType = b_2.a(_cursor, "taskType");
          final List<TimeSheet> _result = new ArrayList<TimeSheet>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TimeSheet _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Double _tmpAchievement;
            if (_cursor.isNull(_cursorIndexOfAchievement)) {
              _tmpAchievement = null;
            } else {
              _tmpAchievement = _cursor.getDouble(_cursorIndexOfAchievement);
            }
            final Double _tmpActual_hr;
            if (_cursor.isNull(_cursorIndexOfActualHr)) {
              _tmpActual_hr = null;
            } else {
              _tmpActual_hr = _cursor.getDouble(_cursorIndexOfActualHr);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Double _tmpPlanned_hr;
            if (_cursor.isNull(_cursorIndexOfPlannedHr)) {
              _tmpPlanned_hr = null;
            } else {
              _tmpPlanned_hr = _cursor.getDouble(_cursorIndexOfPlannedHr);
            }
            final String _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            }
            final String _tmpProjectName;
            if (_cursor.isNull(_cursorIndexOfProjectName)) {
              _tmpProjectName = null;
            } else {
              _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
            }
            final String _tmpTaskId;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTaskId = null;
            } else {
              _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            final String _tmpTaskName;
            if (_cursor.isNull(_cursorIndexOfTaskName)) {
              _tmpTaskName = null;
            } else {
              _tmpTaskName = _cursor.getString(_cursorIndexOfTaskName);
            }
            final String _tmpTaskType;
            if (_cursor.isNull(_cursorIndexOfTaskType)) {
              _tmpTaskType = null;
            } else {
              _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
            }
            _item = new TimeSheet(_tmpId,_tmpAchievement,_tmpActual_hr,_tmpDate,_tmpDescription,_tmpPlanned_hr,_tmpProjectId,_tmpProjectName,_tmpTaskId,_tmpTaskName,_tmpTaskType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.q();
        }
      }
    }, continuation);
  }

  /**
   * Returns every announcement row, all fields nullable text, in SQLite's table order.
   */
  @Override
  public Object getAnnouncements(Continuation<? super List<Announcement>> continuation) {
    final String _sql = "SELECT * FROM announcement";
    final a0_2 _statement = a0_2.m(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Announcement>>() {
      @Override
      public List<Announcement> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDateEnd = b_2.a(_cursor, "dateEnd");
          final int _cursorIndexOfDateStart = b_2.a(_cursor, "dateStart");
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfLetter = b_2.a(_cursor, "letter");
          final int _cursorIndexOfName = b_2.a(_cursor, "name");
          final int _cursorIndexOfReason = b_2.a(_cursor, "reason");
          final int _cursorIndexOfState = b_2.a(_cursor, "state");
          final List<Announcement> _result = new ArrayList<Announcement>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Announcement _item;
            final String _tmpDateEnd;
            if (_cursor.isNull(_cursorIndexOfDateEnd)) {
              _tmpDateEnd = null;
            } else {
              _tmpDateEnd = _cursor.getString(_cursorIndexOfDateEnd);
            }
            final String _tmpDateStart;
            if (_cursor.isNull(_cursorIndexOfDateStart)) {
              _tmpDateStart = null;
            } else {
              _tmpDateStart = _cursor.getString(_cursorIndexOfDateStart);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpLetter;
            if (_cursor.isNull(_cursorIndexOfLetter)) {
              _tmpLetter = null;
            } else {
              _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpReason;
            if (_cursor.isNull(_cursorIndexOfReason)) {
              _tmpReason = null;
            } else {
              _tmpReason = _cursor.getString(_cursorIndexOfReason);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            _item = new Announcement(_tmpDateEnd,_tmpDateStart,_tmpId,_tmpLetter,_tmpName,_tmpReason,_tmpState);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.q();
        }
      }
    }, continuation);
  }

  /**
   * Returns every requisition row, with no link to its line items; those come from the two
   * requisition-line reads.
   */
  @Override
  public Object getRequisitions(Continuation<? super List<Requisition>> continuation) {
    final String _sql = "SELECT * FROM requisition";
    final a0_2 _statement = a0_2.m(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Requisition>>() {
      @Override
      public List<Requisition> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDeadlineDate = b_2.a(_cursor, "deadlineDate");
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfReason = b_2.a(_cursor, "reason");
          final int _cursorIndexOfInventoryGroupId = b_2.a(_cursor, "inventoryGroupId");
          final int _cursorIndexOfInventoryGroupName = b_2.a(_cursor, "inventoryGroupName");
          final int _cursorIndexOfRequisitionDate = b_2.a(_cursor, "requisitionDate");
          final int _cursorIndexOfResponsible = b_2.a(_cursor, "responsible");
          final int _cursorIndexOfSequence = b_2.a(_cursor, "sequence");
          final int _cursorIndexOfStage = b_2.a(_cursor, "stage");
          final List<Requisition> _result = new ArrayList<Requisition>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Requisition _item;
            final String _tmpDeadlineDate;
            if (_cursor.isNull(_cursorIndexOfDeadlineDate)) {
              _tmpDeadlineDate = null;
            } else {
              _tmpDeadlineDate = _cursor.getString(_cursorIndexOfDeadlineDate);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpReason;
            if (_cursor.isNull(_cursorIndexOfReason)) {
              _tmpReason = null;
            } else {
              _tmpReason = _cursor.getString(_cursorIndexOfReason);
            }
            final String _tmpInventoryGroupId;
            if (_cursor.isNull(_cursorIndexOfInventoryGroupId)) {
              _tmpInventoryGroupId = null;
            } else {
              _tmpInventoryGroupId = _cursor.getString(_cursorIndexOfInventoryGroupId);
            }
            final String _tmpInventoryGroupName;
            if (_cursor.isNull(_cursorIndexOfInventoryGroupName)) {
              _tmpInventoryGroupName = null;
            } else {
              _tmpInventoryGroupName = _cursor.getString(_cursorIndexOfInventoryGroupName);
            }
            final String _tmpRequisitionDate;
            if (_cursor.isNull(_cursorIndexOfRequisitionDate)) {
              _tmpRequisitionDate = null;
            } else {
              _tmpRequisitionDate = _cursor.getString(_cursorIndexOfRequisitionDate);
            }
            final String _tmpResponsible;
            if (_cursor.isNull(_cursorIndexOfResponsible)) {
              _tmpResponsible = null;
            } else {
              _tmpResponsible = _cursor.getString(_cursorIndexOfResponsible);
            }
            final String _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getString(_cursorIndexOfSequence);
            }
            final String _tmpStage;
            if (_cursor.isNull(_cursorIndexOfStage)) {
              _tmpStage = null;
            } else {
              _tmpStage = _cursor.getString(_cursorIndexOfStage);
            }
            _item = new Requisition(_tmpDeadlineDate,_tmpId,_tmpReason,_tmpInventoryGroupId,_tmpInventoryGroupName,_tmpRequisitionDate,_tmpResponsible,_tmpSequence,_tmpStage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.q();
        }
      }
    }, continuation);
  }

  /**
   * Returns the line items whose requisition_id equals the argument, or an empty list when none
   * match.
   */
  @Override
  public Object getRequisitionItemsByRequisitionId(String str,
      Continuation<? super List<RequisitionLineItem>> continuation) {
    // The comparison is on text: requisition_id is bound with v at insert time, and the argument
    // is bound with v here.
    final String _sql = "SELECT * FROM requisition_line_item where requisition_id= ?";
    final a0_2 _statement = a0_2.m(_sql, 1);
    int _argIndex = 1;
    // A null argument sends index 1 to L, which in SQL matches no row, giving an empty list.
    if (str == null) {
      _statement.L(_argIndex);
    } else {
      _statement.v(_argIndex, str);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RequisitionLineItem>>() {
      @Override
      public List<RequisitionLineItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDescription = b_2.a(_cursor, "description");
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfProductId = b_2.a(_cursor, "productId");
          final int _cursorIndexOfProductName = b_2.a(_cursor, "productName");
          final int _cursorIndexOfQuantity = b_2.a(_cursor, "quantity");
          final int _cursorIndexOfRequisitionId = b_2.a(_cursor, "requisition_id");
          final int _cursorIndexOfUom = b_2.a(_cursor, "uom");
          final List<RequisitionLineItem> _result = new ArrayList<RequisitionLineItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RequisitionLineItem _item;
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            final String _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
            }
            final String _tmpRequisitionId;
            if (_cursor.isNull(_cursorIndexOfRequisitionId)) {
              _tmpRequisitionId = null;
            } else {
              _tmpRequisitionId = _cursor.getString(_cursorIndexOfRequisitionId);
            }
            final String _tmpUom;
            if (_cursor.isNull(_cursorIndexOfUom)) {
              _tmpUom = null;
            } else {
              _tmpUom = _cursor.getString(_cursorIndexOfUom);
            }
            _item = new RequisitionLineItem(_tmpDescription,_tmpId,_tmpProductId,_tmpProductName,_tmpQuantity,_tmpRequisitionId,_tmpUom);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.q();
        }
      }
    }, continuation);
  }

  /**
   * Returns the line items of every requisition together, without filtering by requisition_id.
   */
  @Override
  public Object getRequisitionLine(Continuation<? super List<RequisitionLineItem>> continuation) {
    final String _sql = "SELECT * FROM requisition_line_item";
    final a0_2 _statement = a0_2.m(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RequisitionLineItem>>() {
      @Override
      public List<RequisitionLineItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDescription = b_2.a(_cursor, "description");
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfProductId = b_2.a(_cursor, "productId");
          final int _cursorIndexOfProductName = b_2.a(_cursor, "productName");
          final int _cursorIndexOfQuantity = b_2.a(_cursor, "quantity");
          final int _cursorIndexOfRequisitionId = b_2.a(_cursor, "requisition_id");
          final int _cursorIndexOfUom = b_2.a(_cursor, "uom");
          final List<RequisitionLineItem> _result = new ArrayList<RequisitionLineItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RequisitionLineItem _item;
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            final String _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
            }
            final String _tmpRequisitionId;
            if (_cursor.isNull(_cursorIndexOfRequisitionId)) {
              _tmpRequisitionId = null;
            } else {
              _tmpRequisitionId = _cursor.getString(_cursorIndexOfRequisitionId);
            }
            final String _tmpUom;
            if (_cursor.isNull(_cursorIndexOfUom)) {
              _tmpUom = null;
            } else {
              _tmpUom = _cursor.getString(_cursorIndexOfUom);
            }
            _item = new RequisitionLineItem(_tmpDescription,_tmpId,_tmpProductId,_tmpProductName,_tmpQuantity,_tmpRequisitionId,_tmpUom);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.q();
        }
      }
    }, continuation);
  }

  /**
   * Returns every inventory product row of all groups, with price kept as text.
   */
  @Override
  public Object getInventoryGroupProduct(Continuation<? super List<InventoryGroupProduct>> continuation) {
    final String _sql = "SELECT * FROM inventory_group_products";
    final a0_2 _statement = a0_2.m(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<InventoryGroupProduct>>() {
      @Override
      public List<InventoryGroupProduct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfInventoryGroup = b_2.a(_cursor, "inventory_group");
          final int _cursorIndexOfInventoryGroupId = b_2.a(_cursor, "inventory_group_id");
          final int _cursorIndexOfName = b_2.a(_cursor, "name");
          final int _cursorIndexOfPrice = b_2.a(_cursor, "price");
          final List<InventoryGroupProduct> _result = new ArrayList<InventoryGroupProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InventoryGroupProduct _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpInventoryGroup;
            if (_cursor.isNull(_cursorIndexOfInventoryGroup)) {
              _tmpInventoryGroup = null;
            } else {
              _tmpInventoryGroup = _cursor.getString(_cursorIndexOfInventoryGroup);
            }
            final String _tmpInventoryGroupId;
            if (_cursor.isNull(_cursorIndexOfInventoryGroupId)) {
              _tmpInventoryGroupId = null;
            } else {
              _tmpInventoryGroupId = _cursor.getString(_cursorIndexOfInventoryGroupId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            _item = new InventoryGroupProduct(_tmpId,_tmpInventoryGroup,_tmpInventoryGroupId,_tmpName,_tmpPrice);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.q();
        }
      }
    }, continuation);
  }

  /**
   * Returns products whose inventory_group_id equals the argument. A null argument matches nothing
   * in SQL and gives an empty list.
   */
  @Override
  public Object getInventoryGroupProductByGroup(String str,
      Continuation<? super List<InventoryGroupProduct>> continuation) {
    final String _sql = "SELECT * FROM inventory_group_products where inventory_group_id= ?";
    final a0_2 _statement = a0_2.m(_sql, 1);
    int _argIndex = 1;
    if (str == null) {
      _statement.L(_argIndex);
    } else {
      _statement.v(_argIndex, str);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<InventoryGroupProduct>>() {
      @Override
      public List<InventoryGroupProduct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfInventoryGroup = b_2.a(_cursor, "inventory_group");
          final int _cursorIndexOfInventoryGroupId = b_2.a(_cursor, "inventory_group_id");
          final int _cursorIndexOfName = b_2.a(_cursor, "name");
          final int _cursorIndexOfPrice = b_2.a(_cursor, "price");
          final List<InventoryGroupProduct> _result = new ArrayList<InventoryGroupProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InventoryGroupProduct _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpInventoryGroup;
            if (_cursor.isNull(_cursorIndexOfInventoryGroup)) {
              _tmpInventoryGroup = null;
            } else {
              _tmpInventoryGroup = _cursor.getString(_cursorIndexOfInventoryGroup);
            }
            final String _tmpInventoryGroupId;
            if (_cursor.isNull(_cursorIndexOfInventoryGroupId)) {
              _tmpInventoryGroupId = null;
            } else {
              _tmpInventoryGroupId = _cursor.getString(_cursorIndexOfInventoryGroupId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            _item = new InventoryGroupProduct(_tmpId,_tmpInventoryGroup,_tmpInventoryGroupId,_tmpName,_tmpPrice);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.q();
        }
      }
    }, continuation);
  }

  /**
   * Returns every unit_of_measurement row as a list of id and name pairs.
   */
  @Override
  public Object getUom(Continuation<? super List<UnitOfMeasurement>> continuation) {
    final String _sql = "SELECT * FROM unit_of_measurement";
    final a0_2 _statement = a0_2.m(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UnitOfMeasurement>>() {
      @Override
      public List<UnitOfMeasurement> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfName = b_2.a(_cursor, "name");
          final List<UnitOfMeasurement> _result = new ArrayList<UnitOfMeasurement>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UnitOfMeasurement _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item = new UnitOfMeasurement(_tmpId,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.q();
        }
      }
    }, continuation);
  }

  /**
   * Returns every support_tickets summary row; all eleven fields come back as nullable text.
   */
  @Override
  public Object getSupportTickets(Continuation<? super List<SupportTicket>> continuation) {
    final String _sql = "SELECT * FROM support_tickets";
    final a0_2 _statement = a0_2.m(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SupportTicket>>() {
      @Override
      public List<SupportTicket> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCreateDate = b_2.a(_cursor, "createDate");
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfName = b_2.a(_cursor, "name");
          final int _cursorIndexOfPartnerId = b_2.a(_cursor, "partnerId");
          final int _cursorIndexOfPartnerName = b_2.a(_cursor, "partnerName");
          final int _cursorIndexOfPriority = b_2.a(_cursor, "priority");
          final int _cursorIndexOfPriorityInfo = b_2.a(_cursor, "priorityInfo");
          final int _cursorIndexOfResponsible = b_2.a(_cursor, "responsible");
          final int _cursorIndexOfSequence = b_2.a(_cursor, "sequence");
          final int _cursorIndexOfStageId = b_2.a(_cursor, "stageId");
          final int _cursorIndexOfStageName = b_2.a(_cursor, "stageName");
          final List<SupportTicket> _result = new ArrayList<SupportTicket>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SupportTicket _item;
            final String _tmpCreateDate;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate = null;
            } else {
              _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPartnerId;
            if (_cursor.isNull(_cursorIndexOfPartnerId)) {
              _tmpPartnerId = null;
            } else {
              _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
            }
            final String _tmpPartnerName;
            if (_cursor.isNull(_cursorIndexOfPartnerName)) {
              _tmpPartnerName = null;
            } else {
              _tmpPartnerName = _cursor.getString(_cursorIndexOfPartnerName);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final String _tmpPriorityInfo;
            if (_cursor.isNull(_cursorIndexOfPriorityInfo)) {
              _tmpPriorityInfo = null;
            } else {
              _tmpPriorityInfo = _cursor.getString(_cursorIndexOfPriorityInfo);
            }
            final String _tmpResponsible;
            if (_cursor.isNull(_cursorIndexOfResponsible)) {
              _tmpResponsible = null;
            } else {
              _tmpResponsible = _cursor.getString(_cursorIndexOfResponsible);
            }
            final String _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getString(_cursorIndexOfSequence);
            }
            final String _tmpStageId;
            if (_cursor.isNull(_cursorIndexOfStageId)) {
              _tmpStageId = null;
            } else {
              _tmpStageId = _cursor.getString(_cursorIndexOfStageId);
            }
            final String _tmpStageName;
            if (_cursor.isNull(_cursorIndexOfStageName)) {
              _tmpStageName = null;
            } else {
              _tmpStageName = _cursor.getString(_cursorIndexOfStageName);
            }
            _item = new SupportTicket(_tmpCreateDate,_tmpId,_tmpName,_tmpPartnerId,_tmpPartnerName,_tmpPriority,_tmpPriorityInfo,_tmpResponsible,_tmpSequence,_tmpStageId,_tmpStageName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.q();
        }
      }
    }, continuation);
  }

  /**
   * Returns the first support_ticket_detail row, or null when the table is empty, whatever its id.
   */
  @Override
  public Object getSupportTicketDetail(Continuation<? super SupportTicketDetails> continuation) {
    final String _sql = "SELECT * FROM support_ticket_detail";
    final a0_2 _statement = a0_2.m(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<SupportTicketDetails>() {
      @Override
      public SupportTicketDetails call() throws Exception {
        // This is one of the three reads that run inside their own transaction, and its
        // CoroutinesRoom.execute flag is true to match. The sibling getSelectedSupportTicketDetail uses false and no
        // transaction.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfAttachmentCount = b_2.a(_cursor, "attachmentCount");
            final int _cursorIndexOfAttachments = b_2.a(_cursor, "attachments");
            final int _cursorIndexOfCompany = b_2.a(_cursor, "company");
            final int _cursorIndexOfCreateDate = b_2.a(_cursor, "createDate");
            final int _cursorIndexOfCustomerId = b_2.a(_cursor, "customerId");
            final int _cursorIndexOfCustomerName = b_2.a(_cursor, "customerName");
            final int _cursorIndexOfDescription = b_2.a(_cursor, "description");
            final int _cursorIndexOfEmail = b_2.a(_cursor, "email");
            final int _cursorIndexOfId = b_2.a(_cursor, "id");
            final int _cursorIndexOfName = b_2.a(_cursor, "name");
            final int _cursorIndexOfPriority = b_2.a(_cursor, "priority");
            final int _cursorIndexOfResponsible = b_2.a(_cursor, "responsible");
            final int _cursorIndexOfSequence = b_2.a(_cursor, "sequence");
            final int _cursorIndexOfStage = b_2.a(_cursor, "stage");
            final int _cursorIndexOfStageName = b_2.a(_cursor, "stageName");
            final int _cursorIndexOfSupportTeamId = b_2.a(_cursor, "supportTeamId");
            final int _cursorIndexOfSupportTeamName = b_2.a(_cursor, "supportTeamName");
            final int _cursorIndexOfTeamLeaderId = b_2.a(_cursor, "teamLeaderId");
            final int _cursorIndexOfTeamLeaderName = b_2.a(_cursor, "teamLeaderName");
            final SupportTicketDetails _result;
            // Only the first row is mapped; with several detail rows stored, the others are not
            // returned by this read.
            if(_cursor.moveToFirst()) {
              final String _tmpAttachmentCount;
              if (_cursor.isNull(_cursorIndexOfAttachmentCount)) {
                _tmpAttachmentCount = null;
              } else {
                _tmpAttachmentCount = _cursor.getString(_cursorIndexOfAttachmentCount);
              }
              final List<SupportTicketDetails.Attachment> _tmpAttachments;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAttachments)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAttachments);
              }
              // toAttachmentList is called with null when the attachments column is null, so its
              // handling of null decides what attachments holds.
              _tmpAttachments = __converters.toAttachmentList(_tmp);
              final String _tmpCompany;
              if (_cursor.isNull(_cursorIndexOfCompany)) {
                _tmpCompany = null;
              } else {
                _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
              }
              final String _tmpCreateDate;
              if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                _tmpCreateDate = null;
              } else {
                _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
              }
              final String _tmpCustomerId;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
              }
              final String _tmpCustomerName;
              if (_cursor.isNull(_cursorIndexOfCustomerName)) {
                _tmpCustomerName = null;
              } else {
                _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpPriority;
              if (_cursor.isNull(_cursorIndexOfPriority)) {
                _tmpPriority = null;
              } else {
                _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
              }
              final Boolean _tmpResponsible;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfResponsible)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfResponsible);
              }
              // A null responsible column stays null; otherwise a non-zero integer gives true and
              // 0 gives false.
              _tmpResponsible = _tmp_1 == null ? null : _tmp_1 != 0;
              final String _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getString(_cursorIndexOfSequence);
              }
              final String _tmpStage;
              if (_cursor.isNull(_cursorIndexOfStage)) {
                _tmpStage = null;
              } else {
                _tmpStage = _cursor.getString(_cursorIndexOfStage);
              }
              final String _tmpStageName;
              if (_cursor.isNull(_cursorIndexOfStageName)) {
                _tmpStageName = null;
              } else {
                _tmpStageName = _cursor.getString(_cursorIndexOfStageName);
              }
              final String _tmpSupportTeamId;
              if (_cursor.isNull(_cursorIndexOfSupportTeamId)) {
                _tmpSupportTeamId = null;
              } else {
                _tmpSupportTeamId = _cursor.getString(_cursorIndexOfSupportTeamId);
              }
              final String _tmpSupportTeamName;
              if (_cursor.isNull(_cursorIndexOfSupportTeamName)) {
                _tmpSupportTeamName = null;
              } else {
                _tmpSupportTeamName = _cursor.getString(_cursorIndexOfSupportTeamName);
              }
              final String _tmpTeamLeaderId;
              if (_cursor.isNull(_cursorIndexOfTeamLeaderId)) {
                _tmpTeamLeaderId = null;
              } else {
                _tmpTeamLeaderId = _cursor.getString(_cursorIndexOfTeamLeaderId);
              }
              final String _tmpTeamLeaderName;
              if (_cursor.isNull(_cursorIndexOfTeamLeaderName)) {
                _tmpTeamLeaderName = null;
              } else {
                _tmpTeamLeaderName = _cursor.getString(_cursorIndexOfTeamLeaderName);
              }
              _result = new SupportTicketDetails(_tmpAttachmentCount,_tmpAttachments,_tmpCompany,_tmpCreateDate,_tmpCustomerId,_tmpCustomerName,_tmpDescription,_tmpEmail,_tmpId,_tmpName,_tmpPriority,_tmpResponsible,_tmpSequence,_tmpStage,_tmpStageName,_tmpSupportTeamId,_tmpSupportTeamName,_tmpTeamLeaderId,_tmpTeamLeaderName);
            } else {
              _result = null;
            }
            // Success is marked after mapping and before the cursor closes, which happens in the
            // inner finally; the transaction ends in the outer one.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.q();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * The mapping duplicates getSupportTicketDetail, but this read runs without a transaction and
   * with false passed to CoroutinesRoom.execute.
   */
  @Override
  public Object getSelectedSupportTicketDetail(String str,
      Continuation<? super SupportTicketDetails> continuation) {
    // Returns the detail row whose id equals the argument, or null when none matches.
    final String _sql = "SELECT * FROM support_ticket_detail where id = ?";
    final a0_2 _statement = a0_2.m(_sql, 1);
    int _argIndex = 1;
    // A null argument sends index 1 to L; in SQL, "id = NULL" never matches, so the result is
    // null.
    if (str == null) {
      _statement.L(_argIndex);
    } else {
      _statement.v(_argIndex, str);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SupportTicketDetails>() {
      @Override
      public SupportTicketDetails call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAttachmentCount = b_2.a(_cursor, "attachmentCount");
          final int _cursorIndexOfAttachments = b_2.a(_cursor, "attachments");
          final int _cursorIndexOfCompany = b_2.a(_cursor, "company");
          final int _cursorIndexOfCreateDate = b_2.a(_cursor, "createDate");
          final int _cursorIndexOfCustomerId = b_2.a(_cursor, "customerId");
          final int _cursorIndexOfCustomerName = b_2.a(_cursor, "customerName");
          final int _cursorIndexOfDescription = b_2.a(_cursor, "description");
          final int _cursorIndexOfEmail = b_2.a(_cursor, "email");
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfName = b_2.a(_cursor, "name");
          final int _cursorIndexOfPriority = b_2.a(_cursor, "priority");
          final int _cursorIndexOfResponsible = b_2.a(_cursor, "responsible");
          final int _cursorIndexOfSequence = b_2.a(_cursor, "sequence");
          final int _cursorIndexOfStage = b_2.a(_cursor, "stage");
          final int _cursorIndexOfStageName = b_2.a(_cursor, "stageName");
          final int _cursorIndexOfSupportTeamId = b_2.a(_cursor, "supportTeamId");
          final int _cursorIndexOfSupportTeamName = b_2.a(_cursor, "supportTeamName");
          final int _cursorIndexOfTeamLeaderId = b_2.a(_cursor, "teamLeaderId");
          final int _cursorIndexOfTeamLeaderName = b_2.a(_cursor, "teamLeaderName");
          final SupportTicketDetails _result;
          if(_cursor.moveToFirst()) {
            final String _tmpAttachmentCount;
            if (_cursor.isNull(_cursorIndexOfAttachmentCount)) {
              _tmpAttachmentCount = null;
            } else {
              _tmpAttachmentCount = _cursor.getString(_cursorIndexOfAttachmentCount);
            }
            final List<SupportTicketDetails.Attachment> _tmpAttachments;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAttachments);
            }
            // As in getSupportTicketDetail, a null attachments column reaches toAttachmentList as
            // null.
            _tmpAttachments = __converters.toAttachmentList(_tmp);
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final String _tmpCreateDate;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate = null;
            } else {
              _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
            }
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpCustomerName;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmpCustomerName = null;
            } else {
              _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final Boolean _tmpResponsible;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfResponsible)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfResponsible);
            }
            // The same three-way flag mapping as the unfiltered detail read: null, 0 to false, any
            // non-zero value to true.
            _tmpResponsible = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getString(_cursorIndexOfSequence);
            }
            final String _tmpStage;
            if (_cursor.isNull(_cursorIndexOfStage)) {
              _tmpStage = null;
            } else {
              _tmpStage = _cursor.getString(_cursorIndexOfStage);
            }
            final String _tmpStageName;
            if (_cursor.isNull(_cursorIndexOfStageName)) {
              _tmpStageName = null;
            } else {
              _tmpStageName = _cursor.getString(_cursorIndexOfStageName);
            }
            final String _tmpSupportTeamId;
            if (_cursor.isNull(_cursorIndexOfSupportTeamId)) {
              _tmpSupportTeamId = null;
            } else {
              _tmpSupportTeamId = _cursor.getString(_cursorIndexOfSupportTeamId);
            }
            final String _tmpSupportTeamName;
            if (_cursor.isNull(_cursorIndexOfSupportTeamName)) {
              _tmpSupportTeamName = null;
            } else {
              _tmpSupportTeamName = _cursor.getString(_cursorIndexOfSupportTeamName);
            }
            final String _tmpTeamLeaderId;
            if (_cursor.isNull(_cursorIndexOfTeamLeaderId)) {
              _tmpTeamLeaderId = null;
            } else {
              _tmpTeamLeaderId = _cursor.getString(_cursorIndexOfTeamLeaderId);
            }
            final String _tmpTeamLeaderName;
            if (_cursor.isNull(_cursorIndexOfTeamLeaderName)) {
              _tmpTeamLeaderName = null;
            } else {
              _tmpTeamLeaderName = _cursor.getString(_cursorIndexOfTeamLeaderName);
            }
            _result = new SupportTicketDetails(_tmpAttachmentCount,_tmpAttachments,_tmpCompany,_tmpCreateDate,_tmpCustomerId,_tmpCustomerName,_tmpDescription,_tmpEmail,_tmpId,_tmpName,_tmpPriority,_tmpResponsible,_tmpSequence,_tmpStage,_tmpStageName,_tmpSupportTeamId,_tmpSupportTeamName,_tmpTeamLeaderId,_tmpTeamLeaderName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.q();
        }
      }
    }, continuation);
  }

  /**
   * Returns the first user_profile row, or null when the table is empty, with the lists and
   * Preferences rebuilt.
   */
  @Override
  public Object getUserProfile(Continuation<? super UserProfile> continuation) {
    final String _sql = "SELECT * FROM user_profile";
    final a0_2 _statement = a0_2.m(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<UserProfile>() {
      @Override
      public UserProfile call() throws Exception {
        // getUserProfile wraps its read in a transaction, with true passed to
        // CoroutinesRoom.execute. The begin/end pair and that flag belong together.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfJobTitle = b_2.a(_cursor, "jobTitle");
            final int _cursorIndexOfName = b_2.a(_cursor, "name");
            final int _cursorIndexOfPhoto = b_2.a(_cursor, "photo");
            final int _cursorIndexOfPicture = b_2.a(_cursor, "picture");
            final int _cursorIndexOfPhotoUrl = b_2.a(_cursor, "photoUrl");
            final int _cursorIndexOfResumeLines = b_2.a(_cursor, "resumeLines");
            final int _cursorIndexOfSkillLines = b_2.a(_cursor, "skillLines");
            final int _cursorIndexOfUpdatedAt = b_2.a(_cursor, "updatedAt");
            final int _cursorIndexOfWorkEmail = b_2.a(_cursor, "workEmail");
            final int _cursorIndexOfWorkLocation = b_2.a(_cursor, "workLocation");
            final int _cursorIndexOfWorkMobile = b_2.a(_cursor, "workMobile");
            final int _cursorIndexOfWorkPhone = b_2.a(_cursor, "workPhone");
            final int _cursorIndexOfEmail = b_2.a(_cursor, "email");
            final int _cursorIndexOfLanguage = b_2.a(_cursor, "language");
            final int _cursorIndexOfSignature = b_2.a(_cursor, "signature");
            final UserProfile _result;
            if(_cursor.moveToFirst()) {
              final String _tmpJobTitle;
              if (_cursor.isNull(_cursorIndexOfJobTitle)) {
                _tmpJobTitle = null;
              } else {
                _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpPhoto;
              if (_cursor.isNull(_cursorIndexOfPhoto)) {
                _tmpPhoto = null;
              } else {
                _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
              }
              final String _tmpPicture;
              if (_cursor.isNull(_cursorIndexOfPicture)) {
                _tmpPicture = null;
              } else {
                _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
              }
              final String _tmpPhotoUrl;
              if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
                _tmpPhotoUrl = null;
              } else {
                _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
              }
              final List<UserProfile.ResumeLine> _tmpResumeLines;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfResumeLines)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfResumeLines);
              }
              // toResumeLineList and, below, toSkillLineList are each called even when the column
              // is null, receiving null.
              _tmpResumeLines = __converters.toResumeLineList(_tmp);
              final List<UserProfile.SkillLine> _tmpSkillLines;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfSkillLines)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfSkillLines);
              }
              _tmpSkillLines = __converters.toSkillLineList(_tmp_1);
              final String _tmpUpdatedAt;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              final String _tmpWorkEmail;
              if (_cursor.isNull(_cursorIndexOfWorkEmail)) {
                _tmpWorkEmail = null;
              } else {
                _tmpWorkEmail = _cursor.getString(_cursorIndexOfWorkEmail);
              }
              final String _tmpWorkLocation;
              if (_cursor.isNull(_cursorIndexOfWorkLocation)) {
                _tmpWorkLocation = null;
              } else {
                _tmpWorkLocation = _cursor.getString(_cursorIndexOfWorkLocation);
              }
              final String _tmpWorkMobile;
              if (_cursor.isNull(_cursorIndexOfWorkMobile)) {
                _tmpWorkMobile = null;
              } else {
                _tmpWorkMobile = _cursor.getString(_cursorIndexOfWorkMobile);
              }
              final String _tmpWorkPhone;
              if (_cursor.isNull(_cursorIndexOfWorkPhone)) {
                _tmpWorkPhone = null;
              } else {
                _tmpWorkPhone = _cursor.getString(_cursorIndexOfWorkPhone);
              }
              final UserProfile.Preferences _tmpPreferences;
              // Builds Preferences only if email, language or signature is non-null. Example:
              // language set alone gives Preferences with null email and null signature.
              if (! (_cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfSignature))) {
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                  _tmpEmail = null;
                } else {
                  _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpLanguage;
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                  _tmpLanguage = null;
                } else {
                  _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                }
                final String _tmpSignature;
                if (_cursor.isNull(_cursorIndexOfSignature)) {
                  _tmpSignature = null;
                } else {
                  _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
                }
                _tmpPreferences = new UserProfile.Preferences(_tmpEmail,_tmpLanguage,_tmpSignature);
              }  else  {
                _tmpPreferences = null;
              }
              // Preferences goes sixth in the constructor, ahead of the list fields, so argument
              // order does not follow column order here.
              _result = new UserProfile(_tmpJobTitle,_tmpName,_tmpPhoto,_tmpPicture,_tmpPhotoUrl,_tmpPreferences,_tmpResumeLines,_tmpSkillLines,_tmpUpdatedAt,_tmpWorkEmail,_tmpWorkLocation,_tmpWorkMobile,_tmpWorkPhone);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.q();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns every previous_leaves row. numberOfDays comes back as a Double, so a value of 1.5
   * keeps its half day.
   */
  @Override
  public Object getPreviousLeaves(Continuation<? super List<PreviousLeaves>> continuation) {
    final String _sql = "SELECT * FROM previous_leaves";
    final a0_2 _statement = a0_2.m(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PreviousLeaves>>() {
      @Override
      public List<PreviousLeaves> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfDescription = b_2.a(_cursor, "description");
          final int _cursorIndexOfName = b_2.a(_cursor, "name");
          final int _cursorIndexOfNumberOfDays = b_2.a(_cursor, "numberOfDays");
          final int _cursorIndexOfRequestDateFrom = b_2.a(_cursor, "requestDateFrom");
          final int _cursorIndexOfRequestDateTo = b_2.a(_cursor, "requestDateTo");
          final int _cursorIndexOfState = b_2.a(_cursor, "state");
          final List<PreviousLeaves> _result = new ArrayList<PreviousLeaves>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PreviousLeaves _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Double _tmpNumberOfDays;
            if (_cursor.isNull(_cursorIndexOfNumberOfDays)) {
              _tmpNumberOfDays = null;
            } else {
              _tmpNumberOfDays = _cursor.getDouble(_cursorIndexOfNumberOfDays);
            }
            final String _tmpRequestDateFrom;
            if (_cursor.isNull(_cursorIndexOfRequestDateFrom)) {
              _tmpRequestDateFrom = null;
            } else {
              _tmpRequestDateFrom = _cursor.getString(_cursorIndexOfRequestDateFrom);
            }
            final String _tmpRequestDateTo;
            if (_cursor.isNull(_cursorIndexOfRequestDateTo)) {
              _tmpRequestDateTo = null;
            } else {
              _tmpRequestDateTo = _cursor.getString(_cursorIndexOfRequestDateTo);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            _item = new PreviousLeaves(_tmpId,_tmpDescription,_tmpName,_tmpNumberOfDays,_tmpRequestDateFrom,_tmpRequestDateTo,_tmpState);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.q();
        }
      }
    }, continuation);
  }

  /**
   * Returns the first one_card_info row, or null when the table is empty.
   */
  @Override
  public Object getOneCardInfo(Continuation<? super OneCardInfo> continuation) {
    final String _sql = "SELECT * FROM one_card_info";
    final a0_2 _statement = a0_2.m(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OneCardInfo>() {
      @Override
      public OneCardInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVirtualPrimaryKey = b_2.a(_cursor, "virtualPrimaryKey");
          final int _cursorIndexOfIsCardActive = b_2.a(_cursor, "isCardActive");
          final int _cursorIndexOfMainMessage = b_2.a(_cursor, "main_message");
          final int _cursorIndexOfMainBalance = b_2.a(_cursor, "mainBalance");
          final int _cursorIndexOfPrinterBalance = b_2.a(_cursor, "printerBalance");
          final int _cursorIndexOfStatus = b_2.a(_cursor, "status");
          final int _cursorIndexOfTransactionMessage = b_2.a(_cursor, "transactionMessage");
          final int _cursorIndexOfTransactionStatus = b_2.a(_cursor, "transactionStatus");
          final int _cursorIndexOfError = b_2.a(_cursor, "error");
          final int _cursorIndexOfTransactions = b_2.a(_cursor, "transactions");
          final OneCardInfo _result;
          if(_cursor.moveToFirst()) {
            final int _tmpVirtualPrimaryKey;
            // virtualPrimaryKey is read with getInt and no isNull check, matching the
            // unconditional x call in the adapter's bind.
            _tmpVirtualPrimaryKey = _cursor.getInt(_cursorIndexOfVirtualPrimaryKey);
            final String _tmpIsCardActive;
            if (_cursor.isNull(_cursorIndexOfIsCardActive)) {
              _tmpIsCardActive = null;
            } else {
              _tmpIsCardActive = _cursor.getString(_cursorIndexOfIsCardActive);
            }
            final String _tmpMainMessage;
            if (_cursor.isNull(_cursorIndexOfMainMessage)) {
              _tmpMainMessage = null;
            } else {
              _tmpMainMessage = _cursor.getString(_cursorIndexOfMainMessage);
            }
            final String _tmpMainBalance;
            if (_cursor.isNull(_cursorIndexOfMainBalance)) {
              _tmpMainBalance = null;
            } else {
              _tmpMainBalance = _cursor.getString(_cursorIndexOfMainBalance);
            }
            final String _tmpPrinterBalance;
            if (_cursor.isNull(_cursorIndexOfPrinterBalance)) {
              _tmpPrinterBalance = null;
            } else {
              _tmpPrinterBalance = _cursor.getString(_cursorIndexOfPrinterBalance);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpTransactionMessage;
            if (_cursor.isNull(_cursorIndexOfTransactionMessage)) {
              _tmpTransactionMessage = null;
            } else {
              _tmpTransactionMessage = _cursor.getString(_cursorIndexOfTransactionMessage);
            }
            final String _tmpTransactionStatus;
            if (_cursor.isNull(_cursorIndexOfTransactionStatus)) {
              _tmpTransactionStatus = null;
            } else {
              _tmpTransactionStatus = _cursor.getString(_cursorIndexOfTransactionStatus);
            }
            final String _tmpError;
            if (_cursor.isNull(_cursorIndexOfError)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(_cursorIndexOfError);
            }
            final List<OneCardInfo.Transaction> _tmpTransactions;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTransactions)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTransactions);
            }
            // The transaction string, or null for a null column, goes to toTransactionList, whose
            // result is stored directly in the OneCardInfo.
            _tmpTransactions = __converters.toTransactionList(_tmp);
            _result = new OneCardInfo(_tmpVirtualPrimaryKey,_tmpIsCardActive,_tmpMainMessage,_tmpMainBalance,_tmpPrinterBalance,_tmpStatus,_tmpTransactionMessage,_tmpTransactionStatus,_tmpError,_tmpTransactions);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.q();
        }
      }
    }, continuation);
  }

  /**
   * Returns the immutable empty list from Collections.emptyList, so no converter classes are
   * reported here. The Converters instance used above is created directly as a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
