package app.payslip;

import androidx.appcompat.widget.y_2;
import androidx.lifecycle.w_2;

import com.draroria.smartadminapp.data.model.GenericResponse;

import app.ui.base.Resource;

/** Shows the result of applying (kind 0) or approving (kind 1) a payslip. */
public final class ApprovalResultObserver implements w_2 {
   public final int kind;
   public final y_2 loadingManager;
   public final PayslipDetailFragment owner;

   @Override
   public final void a(Object value) {
      // default handles approve, so every kind other than 0 behaves as approve.
      switch (kind) {
         case 0: {
            y_2 loadingManager = this.loadingManager;
            PayslipDetailFragment fragment = owner;
            Resource resource = (Resource) value;
            u.d_2.h(loadingManager, "$loadingManager");
            u.d_2.h(fragment, "this$0");
            int ordinal = resource.status.ordinal();
            if (ordinal != 0) {
               if (ordinal == 1) {
                  loadingManager.e();
                  GenericResponse response = (GenericResponse) resource.data;
                  // When apply returns null data or a status other than "true", no alert is shown,
                  // unlike approve, which shows a failure.
                  if (response == null || !u.d_2.d(response.getStatus(), "true")) {
                     return;
                  }
                  fragment.showAlert("Successfully Applied");
                  return;
               }
               if (ordinal != 3) {
                  return;
               }
            } else {
               // Shows the failure alert, then falls through to e().
               fragment.showAlert("Failed to apply");
            }
            loadingManager.e();
            return;
         }
         default: {
            y_2 loadingManager = this.loadingManager;
            PayslipDetailFragment fragment = owner;
            Resource resource = (Resource) value;
            u.d_2.h(loadingManager, "$loadingManager");
            u.d_2.h(fragment, "this$0");
            int ordinal = resource.status.ordinal();
            if (ordinal != 0) {
               if (ordinal == 1) {
                  loadingManager.e();
                  GenericResponse response = (GenericResponse) resource.data;
                  if (response == null) {
                     return;
                  }
                  // The status is compared as the string "true", not as a boolean.
                  if (u.d_2.d(response.getStatus(), "true")) {
                     fragment.showAlert("Successfully Approved");
                     return;
                  }
                  fragment.showAlert("Failed to approve");
                  return;
               }
               // Ordinals other than 0, 1 and 3 return without calling e().
               if (ordinal != 3) {
                  return;
               }
            } else {
               fragment.showAlert("Failed to approve");
            }
            loadingManager.e();
            return;
         }
      }
   }

   /**
    * kind 0 means apply, and any other value means approve.
    */
   public ApprovalResultObserver(y_2 loadingManager, PayslipDetailFragment owner, int kind) {
      this.kind = kind;
      this.loadingManager = loadingManager;
      this.owner = owner;
   }
}
