/*
 * Submits discussion tasks through the repository in a cold flow; collectors first get a LOADING
 * resource with both other fields null, then the repository's resource.
 */
package app.discuss

import app.ui.base.Resource
import com.draroria.smartadminapp.util.LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DiscussSendTasks(
    private val viewModel: DiscussViewModel
) {

    fun discussSendTasks(
        tokenType: String,
        token: String,
        params: Map<String, String>
    ): Flow<Resource<*>> {
        return flow {
            emit(Resource(LoadState.LOADING, null, null))
            emit(viewModel.repository.discussSendTasks(tokenType, token, params))
        }
    }

}
