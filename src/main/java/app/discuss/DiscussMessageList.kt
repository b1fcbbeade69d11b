/*
 * Exposes the repository's discussion message fetch as a cold flow that runs the request again on
 * each collection.
 */
package app.discuss

import app.ui.base.Resource
import com.draroria.smartadminapp.util.LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DiscussMessageList(private val viewModel: DiscussViewModel) {
    fun getMessageList(
        tokenType: String,
        token: String,
        params: Map<String, String>
    ): Flow<Resource<*>> {
        return flow {
            // Collectors get this placeholder before the suspending fetch starts, so they can show
            // progress first.
            emit(Resource(LoadState.LOADING, null, null))
            emit(viewModel.repository.getDiscussMessages(tokenType, token, params))
        }
    }
}
