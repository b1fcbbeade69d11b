/*
 * Single-method callback that receives one discussion channel per call.
 */
package app.home.employee;

import com.draroria.smartadminapp.data.model.DiscussChannel;

public interface DiscussChannelClickListener {
    void onDiscussChannelClick(DiscussChannel discussChannel);
}
