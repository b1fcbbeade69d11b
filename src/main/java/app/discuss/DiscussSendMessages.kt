/*
 * Sends a discussion message through the repository inside a cold flow, so the send happens only
 * when collected and again on every collection.
 */
package app.discuss

import app.ui.base.Resource
import com.draroria.smartadminapp.util.LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DiscussSendMessages(
    private val viewModel: DiscussViewModel
) {

    fun discussSendMessages(
        tokenType: String,
        token: String,
        params: Map<String, String>
    ): Flow<Resource<*>> {
        return flow {
            emit(Resource(LoadState.LOADING, null, null))
            emit(viewModel.repository.discussSendMessages(tokenType, token, params))
        }
    }

}
