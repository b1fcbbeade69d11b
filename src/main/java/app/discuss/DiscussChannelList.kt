/*
 * Wraps the repository's channel fetch in a cold flow, so nothing runs until a collector
 * subscribes and each new collection repeats the fetch.
 */
package app.discuss

import app.ui.base.Resource
import com.draroria.smartadminapp.util.LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DiscussChannelList(
    private val viewModel: DiscussViewModel
) {

    fun getChannelList(tokenType: String, token: String): Flow<Resource<*>> {
        // Emits LOADING, then the result.
        return flow {
            emit(Resource(LoadState.LOADING, null, null))
            emit(viewModel.repository.getDiscussChannels(tokenType, token))
        }
    }

}
