/*
 * Reacts to Resource updates in one of two ways, chosen by kind. Kind 1 fills a product-adding
 * fragment's unit spinner, product autocomplete and done button once units load. Kind 0 fills a
 * home screen's navigation header with user info, or reports network and session problems. Each
 * constructor sets kind and stores its four arguments in untyped fields, which onChanged casts
 * back according to kind. Status is read by enum ordinal, so the branches depend on the order of
 * the status constants.
 */
package app.ui;

import kotlin.jvm.internal.Ref;

import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LoadingDialog;
import androidx.lifecycle.Observer;

import app.auth.AuthViewModel;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.requisition.AddProductFragment;
import app.requisition.ProductAddClickListener;
import app.requisition.ProductSelectListener;
import app.requisition.UnitSelectedListener;
import app.ui.base.DialogClickListener;
import app.ui.base.Resource;

import com.bumptech.glide.Glide;
import com.draroria.smartadminapp.R;
import com.draroria.smartadminapp.data.model.UnitOfMeasurement;
import com.draroria.smartadminapp.data.model.UserInfo;
import com.draroria.smartadminapp.ui.home.HomeActivity;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.text.StringsKt;


import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class StateObserver implements Observer
{
	/**
	 * 1 for the fragment constructor and 0 for the activity constructor; onChanged treats any
	 * value other than 1 like 0.
	 */
	public final int kind;
	/**
	 * Hold the constructor arguments in order, and their real types depend on kind; a mismatched
	 * kind would fail with ClassCastException in onChanged.
	 */
	public final Object owner, primary, secondary, tertiary;

	public StateObserver(LoadingDialog loadingManager, AddProductFragment fragment, List inventoryProducts, String requisitionId) {
		kind = 1;
		this.owner = loadingManager;
		this.primary = fragment;
		this.secondary = inventoryProducts;
		this.tertiary = requisitionId;
	}

	public StateObserver(HomeActivity activity, TextView tvNavName, TextView tvNavDeg, CircleImageView tvNavImage) {
		kind = 0;
		this.owner = activity;
		this.primary = tvNavName;
		this.secondary = tvNavDeg;
		this.tertiary = tvNavImage;
	}

	@Override
	public final void onChanged(Object value) {
		switch (kind) {
			case 1:
				final LoadingDialog loadingManager = (LoadingDialog) owner;
				final AddProductFragment fragment = (AddProductFragment) primary;
				final List<String> inventoryProducts = (List<String>) secondary;
				final String requisitionId = (String) tertiary;
				final Resource resource = (Resource) value;
				String msg = null;
				Intrinsics.checkNotNullParameter(loadingManager, "$loadingManager");
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				Intrinsics.checkNotNullParameter(inventoryProducts, "$inventoryProducts");
				// Ordinal 0 dismisses the loading dialog and logs a failure, and ordinal 1
				// dismisses it and wires up the screen. Any other ordinal returns with the dialog
				// still shown and nothing logged.
				switch (resource.status.ordinal()) {
					case 0:
						msg = "loadData: Failed";
						loadingManager.dismiss();
						break;
					case 1:
						// The message is built before the null check, but a null list returns
						// before the log runs; a list of three units logs "uom size: 3 ".
						msg = "uom size: " + (resource.data == null ? 0 : ((List<?>) resource.data).size()) + " ";
						loadingManager.dismiss();
						if (resource.data == null) {
							return;
						}
						List<UnitOfMeasurement> itemList = (List<UnitOfMeasurement>) resource.data;
						// An empty-string holder is shared with the spinner listener set below;
						// because the listener gets the same object, a change made through either
						// reference is seen by both.
						final Ref.ObjectRef unitRef = new Ref.ObjectRef<String>();
						unitRef.element = "";
						// requireContext and requireView throw IllegalStateException when the
						// fragment is detached or has no view, so this must run while the
						// fragment's view exists.
						ArrayAdapter<UnitOfMeasurement> unitAdapter = new ArrayAdapter<UnitOfMeasurement>(fragment.requireContext(), android.R.layout.simple_spinner_dropdown_item, itemList);
						((Spinner) fragment.requireView().findViewById(R.id.spinner_requisition_uom)).setAdapter(unitAdapter);
						try {
							// Looks for exactly one unit whose name contains "Pcs", matching
							// case-sensitively. Units Pcs, Box and Kg select index 0. Pcs and Pcs
							// Pack throw on the second match, and a null name throws from
							// checkNotNull; the catch below takes each of these.
							Iterator<UnitOfMeasurement> iterator = itemList.iterator();
							boolean found = false;
							UnitOfMeasurement uom = null;
							while (iterator.hasNext()) {
								UnitOfMeasurement item = iterator.next();
								String name = item.getName();
								Intrinsics.checkNotNull(name);
								if (StringsKt.contains(name, "Pcs", false)) {
									if (found) {
										throw new IllegalArgumentException("Collection contains more than one matching element.");
									}
									uom = item;
									found = true;
								}
							}
							if (!found) {
								throw new NoSuchElementException("Collection contains no element matching the predicate.");
							}
							((Spinner) fragment.requireView().findViewById(R.id.spinner_requisition_uom)).setSelection(itemList.indexOf(uom));
						} catch (Exception err) {
							// no single "Pcs" unit: the spinner keeps its default selection
						}

						((Spinner) fragment.requireView().findViewById(R.id.spinner_requisition_uom)).setOnItemSelectedListener(new UnitSelectedListener(unitRef, fragment));
						ArrayAdapter<String> adapter = new ArrayAdapter<String>(fragment.requireContext(), android.R.layout.simple_list_item_1, inventoryProducts);
						((AutoCompleteTextView) fragment.requireView().findViewById(R.id.ac_inventory_products)).setAdapter(adapter);

						// Both holders start empty and are passed to the product selection
						// listener and the done button listener; the done button listener also
						// gets unitRef and requisitionId.
						final Ref.ObjectRef productNameRef = new Ref.ObjectRef<String>();
						productNameRef.element = "";
						final Ref.ObjectRef productIdRef = new Ref.ObjectRef<String>();
						productIdRef.element = "";
						((AutoCompleteTextView) fragment.requireView().findViewById(R.id.ac_inventory_products)).setOnItemClickListener(new ProductSelectListener(productNameRef, productIdRef, fragment));
						((ExtendedFloatingActionButton) fragment.requireView().findViewById(R.id.fab_requisition_product_done)).setOnClickListener(new ProductAddClickListener(productNameRef, fragment, unitRef, productIdRef, requisitionId));
						break;
					default:
						return;
				}
				Log.d("TAG", msg);
				return;
			default:
				final HomeActivity activity = (HomeActivity)owner;
				final TextView tvNavName = (TextView)primary;
				final TextView tvNavDeg = (TextView)secondary;
				final CircleImageView tvNavImage = (CircleImageView)tertiary;
				final Resource<UserInfo> userResource = (Resource<UserInfo>) value;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				Intrinsics.checkNotNullParameter(tvNavName, "$tvNavName");
				Intrinsics.checkNotNullParameter(tvNavDeg, "$tvNavDeg");
				Intrinsics.checkNotNullParameter(tvNavImage, "$tvNavImage");
				// Ordinal 0 shows a network toast, ordinals 1 and 2 both fill the header from the
				// data, and ordinal 3 opens the session-expired dialog. Null data in 1 or 2 leaves
				// the header unchanged.
				switch (userResource.status.ordinal()) {
					case 0:
						Toast.makeText(activity, "Network Problem Detected!", Toast.LENGTH_SHORT).show();
						break;
					case 2:
						if (userResource.data == null) {
							return;
						}
						Log.d("TAG", Intrinsics.stringPlus("getUserInfo: ", userResource.data.getEmail()));
						tvNavName.setText(userResource.data.getName());
						tvNavDeg.setText(userResource.data.getEmail());
						// Glide shows the profile_bg drawable until the picture loads, then
						// center-crops it into the circular image.
						Glide.with(activity).load(userResource.data.getPicture()).placeholder(R.drawable.profile_bg).centerCrop()
							.into(tvNavImage);
						break;
					case 3:
						AuthViewModel vm = activity.getViewModel();
						Intrinsics.checkNotNullParameter(vm, "viewModel");
						AlertDialog.Builder alert = new MaterialAlertDialogBuilder(activity);
						alert.setTitle("Session Out!");
						alert.setMessage("Please login again as your session already expired.");
						DialogClickListener listener = new DialogClickListener(vm, activity, 0);
						alert.setPositiveButton("Ok", listener);
						// Back presses and outside taps do not dismiss the dialog, so it is left
						// through the Ok button and its DialogClickListener.
						alert.setCancelable(false);
						alert.show();
						break;
					case 1:
						if (userResource.data == null) {
							return;
						}
						Log.d("TAG", Intrinsics.stringPlus("getUserInfo: ", userResource.data.getEmail()));
						tvNavName.setText(userResource.data.getName());
						tvNavDeg.setText(userResource.data.getEmail());
						Glide.with(activity).load(userResource.data.getPicture()).placeholder(R.drawable.profile_bg).centerCrop()
							.into(tvNavImage);
				}
		}
	}
}
