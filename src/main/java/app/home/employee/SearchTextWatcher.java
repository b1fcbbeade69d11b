package app.home.employee;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

public final class SearchTextWatcher implements TextWatcher {
    public final HumanResourceFragment fragment;
    private LiveData search;

    /**
     * Every text change builds a new search flow and observes it on the view lifecycle. The
     * previous search's observer is removed first, so an older result cannot replace a newer one.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String name = String.valueOf(s);
        Log.d("TAG", "searchByName: " + name);
        HrViewModel viewModel = fragment.getViewModel();
        HrEmployeeByNameFetch searchBlock = new HrEmployeeByNameFetch(viewModel, name);
        if (search != null) {
            search.removeObservers(fragment.getViewLifecycleOwner());
        }
        search = FlowLiveDataConversions.asLiveData(FlowKt.flow((Function2) searchBlock));
        search.observe(fragment.getViewLifecycleOwner(), new EmployeeDataObserver(fragment, 1));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // no-op
    }

    @Override
    public void afterTextChanged(Editable s) {
        // no-op
    }

    public SearchTextWatcher(HumanResourceFragment humanResourceFragment) {
        this.fragment = humanResourceFragment;
    }
}
