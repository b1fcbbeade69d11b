package app.home.employee;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import androidx.lifecycle.FlowLiveDataConversions;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

public final class SearchTextWatcher implements TextWatcher {
    public final HumanResourceFragment fragment;

    /**
     * Every text change builds a new search flow and adds one more observer on the view lifecycle.
     * Earlier observers stay until that lifecycle ends.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String name = String.valueOf(s);
        Log.d("TAG", "searchByName: " + name);
        HrViewModel viewModel = fragment.getViewModel();
        HrEmployeeByNameFetch searchBlock = new HrEmployeeByNameFetch(viewModel, name);
        FlowLiveDataConversions.asLiveData(FlowKt.flow((Function2) searchBlock))
                .observe(fragment.getViewLifecycleOwner(), new EmployeeDataObserver(fragment, 1));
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
