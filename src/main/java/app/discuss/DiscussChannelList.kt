package app.discuss

import app.ui.base.Resource
import com.draroria.smartadminapp.util.LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DiscussChannelList(
    private val viewModel: DiscussViewModel
) {

    fun getChannelList(userId: String, channelId: String): Flow<Resource<*>> {
        // Emits LOADING, then the result; userId comes before channelId here, unlike sibling
        // calls.
        return flow {
            emit(Resource(LoadState.LOADING, null, null))
            emit(viewModel.repository.getDiscussChannels(userId, channelId))
        }
    }

}
