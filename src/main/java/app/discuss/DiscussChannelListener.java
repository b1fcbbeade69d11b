/*
 * Callback interface that is handed the DiscussChannel chosen as the selected channel.
 */
package app.discuss;

import com.draroria.smartadminapp.data.model.DiscussChannel;

public interface DiscussChannelListener {
    void onChannelSelected(DiscussChannel channel);
}
