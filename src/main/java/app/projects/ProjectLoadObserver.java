/*
 * Reacts to Resource updates for ProjectsFragment, with type choosing one of two behaviours over
 * the same status ordinals. Type 0 drives the full-screen state: it trades the lav_layout
 * animation against main_layout and feeds resource.data to the fragment's adapter, appending it to
 * projectList on ordinal 1. Any other type drives the bottom loader pb_bottom_loading and the
 * fragment's endReached flag, and on ordinal 1 replaces the contents of projectList with the
 * delivered list. In both, ordinal 0 is only logged and ordinal 3 opens a session-expired dialog.
 * The fragment's adapter and projectList are read and written directly and must be set before a
 * data update arrives.
 */
package app.projects;

import android.util.Log;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.DialogClickListener;
import app.ui.base.Resource;

import com.airbnb.lottie.LottieAnimationView;
import com.draroria.smartadminapp.R;
import com.draroria.smartadminapp.data.model.projects_and_tasks.ProjectsWithTasksItem;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectLoadObserver implements Observer {
    /**
     * 0 selects the full-screen handling below, and any other value the bottom-loader handling in
     * the default branch.
     */
    public final int type;
    /**
     * The fragment's views, adapter, projectList, endReached flag and view model are all read or
     * changed through this reference.
     */
    public final ProjectsFragment fragment;
    public ProjectLoadObserver(ProjectsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
    @Override
    public final void onChanged(Object value)  {
        switch (this.type) {
            case 0: {
                Resource resource = (Resource) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Branches go by the enum's ordinal, so reordering the status constants changes
                // which branch runs; an ordinal above 3 does nothing in either branch.
                int ordinal = resource.status.ordinal();
                if (ordinal == 0) {
                    View view;
                    View mainLayout;
                    // Both views are looked up afresh on each update; if the fragment has no view
                    // yet, the null checks below throw rather than skip the update.
                    if (fragment.getView() == null) {
                        view = null;
                    } else {
                        view = fragment.getView().findViewById(R.id.lav_layout);
                    }
                    Intrinsics.checkNotNullExpressionValue(view, "lav_layout");
                    if (fragment.getView() == null) {
                        mainLayout = null;
                    } else {
                        mainLayout = fragment.getView().findViewById(R.id.main_layout);
                    }
                    Intrinsics.checkNotNullExpressionValue(mainLayout, "main_layout");
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) view;
                    lottieAnimationView.cancelAnimation();
                    // 8 is View.GONE and 0 is View.VISIBLE: the animation is hidden and the list
                    // layout shown, the same switch that ordinals 1 and 3 make.
                    lottieAnimationView.setVisibility(8);
                    mainLayout.setVisibility(0);
                    // Ordinal 0 restores the list layout and only logs; resource.data is not read.
                    Log.d("TAG", "loadData: Failed");
                } else if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            View view;
                            View mainLayout;
                            if (fragment.getView() == null) {
                                view = null;
                            } else {
                                view = fragment.getView().findViewById(R.id.lav_layout);
                            }
                            Intrinsics.checkNotNullExpressionValue(view, "lav_layout");
                            if (fragment.getView() == null) {
                                mainLayout = null;
                            } else {
                                mainLayout = fragment.getView().findViewById(R.id.main_layout);
                            }
                            Intrinsics.checkNotNullExpressionValue(mainLayout, "main_layout");
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) view;
                            lottieAnimationView.cancelAnimation();
                            lottieAnimationView.setVisibility(8);
                            // Ordinal 3 also restores the list layout before the dialog opens.
                            mainLayout.setVisibility(0);
                            // Session expired: ask the user to log in again.
                            FragmentActivity activity = fragment.requireActivity();
                            ProjectsViewModel viewModel = fragment.getViewModel();
                            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                            // The dialog is built on the fragment's activity; requireActivity
                            // throws if the fragment is not attached.
                            AlertDialog.Builder builder = new MaterialAlertDialogBuilder(activity);
                            builder.setTitle("Session Out!");
                            builder.setMessage("Please login again as your session already expired.");
                            DialogClickListener dialogListener = new DialogClickListener(viewModel, activity, 0);
                            builder.setPositiveButton("Ok", dialogListener);
                            // The dialog cannot be dismissed by a back press or an outside tap, so
                            // the user must press Ok.
                            builder.setCancelable(false);
                            builder.show();
                        }
                    } else {
                        // With type 0, ordinal 2 clears the shown list first, then refills it from
                        // resource.data.
                        ListAdapter adapter = fragment.adapter;
                        if (adapter == null) {
                            // Kotlin's uninitialized-property exception, named after
                            // projectListAdapter, is thrown when the fragment's adapter is null.
                            Intrinsics.throwUninitializedPropertyAccessException("projectListAdapter");
                            throw null;
                        }
                        adapter.submitList(null);
                        Object obj2 = resource.data;
                        // Unlike ordinal 1, a null data list throws here instead of being skipped.
                        Intrinsics.checkNotNull(obj2);
                        // An empty list hides main_layout and plays the animation in its place;
                        // the empty list is still submitted below.
                        if (((List) obj2).isEmpty()) {
                            View view;
                            View mainLayout;
                            if (fragment.getView() == null) {
                                view = null;
                            } else {
                                view = fragment.getView().findViewById(R.id.lav_layout);
                            }
                            Intrinsics.checkNotNullExpressionValue(view, "lav_layout");
                            if (fragment.getView() == null) {
                                mainLayout = null;
                            } else {
                                mainLayout = fragment.getView().findViewById(R.id.main_layout);
                            }
                            Intrinsics.checkNotNullExpressionValue(mainLayout, "main_layout");
                            mainLayout.setVisibility(8);
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) view;
                            lottieAnimationView.playAnimation();
                            lottieAnimationView.setRepeatCount(5);
                            lottieAnimationView.setVisibility(0);
                        }
                        ListAdapter adapter2 = fragment.adapter;
                        if (adapter2 != null) {
                            // resource.data is submitted itself, so projectList keeps whatever it
                            // held before.
                            adapter2.submitList((List) resource.data);
                            RecyclerView.Adapter adapter3 = fragment.adapter;
                            if (adapter3 != null) {
                                // notifyDataSetChanged rebinds every visible row, whatever the
                                // diff found.
                                adapter3.notifyDataSetChanged();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("projectListAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("projectListAdapter");
                            throw null;
                        }
                    }
                } else {
                    View view;
                    View mainLayout;
                    if (fragment.getView() == null) {
                        view = null;
                    } else {
                        view = fragment.getView().findViewById(R.id.lav_layout);
                    }
                    Intrinsics.checkNotNullExpressionValue(view, "lav_layout");
                    if (fragment.getView() == null) {
                        mainLayout = null;
                    } else {
                        mainLayout = fragment.getView().findViewById(R.id.main_layout);
                    }
                    Intrinsics.checkNotNullExpressionValue(mainLayout, "main_layout");
                    // With type 0, ordinal 1 first restores the list layout, even when the data
                    // then turns out to be null.
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) view;
                    lottieAnimationView.cancelAnimation();
                    lottieAnimationView.setVisibility(8);
                    mainLayout.setVisibility(0);
                    Object obj2 = resource.data;
                    List<ProjectsWithTasksItem> list2 = (List<ProjectsWithTasksItem>) obj2;
                    // Null data leaves projectList and the adapter untouched.
                    if (obj2 == null) {
                        return;
                    }

                    Log.d("TAG", Intrinsics.stringPlus("loadData: project ", Integer.valueOf(list2.size())));
                    // projectList must be set as well, or this throws the same kind of exception,
                    // named projectListMain.
                    ArrayList<ProjectsWithTasksItem> arrayList = fragment.projectList;
                    if (arrayList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("projectListMain");
                        throw null;
                    }
                    // Appends rather than replaces: with 10 projects held and 5 arriving, 15 are
                    // submitted, and nothing removes duplicates.
                    arrayList.addAll(list2);
                    ListAdapter listAdapter = fragment.adapter;
                    if (listAdapter != null) {
                        ArrayList<ProjectsWithTasksItem> arrayList2 = fragment.projectList;
                        if (arrayList2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("projectListMain");
                            throw null;
                        }
                        // The same ArrayList instance is submitted on each append, and ListAdapter
                        // ignores a list instance it already holds, so on later appends the
                        // notifyDataSetChanged below is what makes new rows appear.
                        listAdapter.submitList(arrayList2);
                        RecyclerView.Adapter adapter2 = fragment.adapter;
                        if (adapter2 != null) {
                            adapter2.notifyDataSetChanged();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("projectListAdapter");
                            throw null;
                        }
                    }
                    // Reached only when the adapter is unset.
                    Intrinsics.throwUninitializedPropertyAccessException("projectListAdapter");
                    throw null;
                }
                break;
            }
            // Every type other than 0 drives the bottom loader and the endReached flag.
            default: {
                Resource resource = (Resource) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int ordinal = resource.status.ordinal();
                if (ordinal == 0) {
                    // endReached is set true only by ordinal 2 below; ordinals 0, 1 and 3 all
                    // reset it to false and hide the bottom loader.
                    fragment.endReached = false;
                    View view = fragment.getView();
                    // This branch has no null checks on the view lookup, so the fragment's view
                    // must exist when an update arrives.
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) (view == null ? null : view.findViewById(R.id.pb_bottom_loading));
                    lottieAnimationView.setVisibility(8);
                    Log.d("TAG", "loadData: Failed");
                } else if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            fragment.endReached = false;
                            View view = fragment.getView();
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) (view == null ? null : view.findViewById(R.id.pb_bottom_loading));
                            lottieAnimationView.setVisibility(8);
                            // Session expired: ask the user to log in again.
                            FragmentActivity activity = fragment.requireActivity();
                            ProjectsViewModel viewModel = fragment.getViewModel();
                            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                            AlertDialog.Builder builder = new MaterialAlertDialogBuilder(activity);
                            builder.setTitle("Session Out!");
                            builder.setMessage("Please login again as your session already expired.");
                            DialogClickListener dialogListener2 = new DialogClickListener(viewModel, activity, 0);
                            builder.setPositiveButton("Ok", dialogListener2);
                            builder.setCancelable(false);
                            builder.show();
                        }
                    } else {
                        // With another type, ordinal 2 shows pb_bottom_loading and sets
                        // endReached; its data is not read.
                        fragment.endReached = true;
                        View view = fragment.getView();
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) (view == null ? null : view.findViewById(R.id.pb_bottom_loading));
                        lottieAnimationView.setVisibility(0);
                    }
                } else {
                    fragment.endReached = false;
                    View view = fragment.getView();
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) (view == null ? null : view.findViewById(R.id.pb_bottom_loading));
                    lottieAnimationView.setVisibility(8);
                    Object resourceList = resource.data;
                    List<ProjectsWithTasksItem> list2 = (List<ProjectsWithTasksItem>) resourceList;
                    // Null data only hides the loader; projectList stays as it was.
                    if (list2 != null) {
                        ArrayList<ProjectsWithTasksItem> arrayList = fragment.projectList;
                        if (arrayList == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("projectListMain");
                            throw null;
                        }
                        // The fragment fields are re-read and re-checked at each step rather than
                        // cached in locals.
                        ListAdapter listAdapter = fragment.adapter;
                        if (listAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("projectListAdapter");
                            throw null;
                        }
                        // The adapter lets go of projectList before the list is emptied and
                        // refilled, so the later submit of the same instance is taken as a new
                        // list instead of being ignored.
                        listAdapter.submitList(null);
                        arrayList = fragment.projectList;
                        if (arrayList == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("projectListMain");
                            throw null;
                        }
                        // Removing a list from itself empties it: [a, b] becomes [].
                        arrayList.removeAll(arrayList);
                        arrayList = fragment.projectList;
                        if (arrayList == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("projectListMain");
                            throw null;
                        }
                        // The delivered items then fill it: with 12 held and 5 delivered, exactly
                        // those 5 remain.
                        arrayList.addAll(list2);
                        listAdapter = fragment.adapter;
                        if (listAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("projectListAdapter");
                            throw null;
                        }
                        arrayList = fragment.projectList;
                        if (arrayList == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("projectListMain");
                            throw null;
                        }
                        listAdapter.submitList(arrayList);
                        RecyclerView.Adapter adapter2 = fragment.adapter;
                        if (adapter2 != null) {
                            // Rebinds every row after the replaced list is submitted.
                            adapter2.notifyDataSetChanged();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("projectListAdapter");
                            throw null;
                        }
                    }
                }
                break;
            }
        }
    }
}
