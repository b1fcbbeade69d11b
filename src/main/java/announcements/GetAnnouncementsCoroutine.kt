package announcements

import app.ui.base.Resource
import kotlinx.coroutines.flow.FlowCollector

// Emits the cached announcements, then the repository's filtered result
class GetAnnouncementsCoroutine(
    private val viewModel: AnnouncementViewModel,
    private val tokenType: String,
    private val token: String,
    private val filter: String
) : suspend (FlowCollector<Resource<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<*>>) {
        // The cached announcements are emitted as loading before the repository's filtered result
        // arrives.
        collector.emit(Resource.loading(viewModel.repository.dao.getAnnouncements()))
        collector.emit(viewModel.repository.getAnnouncements(tokenType, token, filter))
    }
}
