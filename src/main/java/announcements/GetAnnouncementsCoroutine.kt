package announcements

import app.ui.base.Resource
import kotlinx.coroutines.flow.FlowCollector

// Emits the announcements from the API, then the repository's filtered result
class GetAnnouncementsCoroutine(
    private val viewModel: AnnouncementViewModel,
    private val keyword: String,
    private val status: String,
    private val lang: String
) : suspend (FlowCollector<Resource<Any?>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<Any?>>) {
        // The raw API response is emitted as loading before the repository's filtered result
        // arrives.
        collector.emit(Resource.loading(viewModel.repository.api.getAnnouncements()))
        collector.emit(viewModel.repository.fetchAnnouncements(keyword, status, lang))
    }
}
