/*
 * Gives the discuss screens four operations (channel list, message list, send message, send task),
 * each returned as a Flow of Resource. Every call builds a new helper bound to this view model and
 * forwards the token type, token and any parameter map unchanged, so no helper instance is reused
 * between calls.
 */
package app.discuss;

import androidx.lifecycle.ViewModel;
import app.ui.base.Resource;
import java.util.Map;
import kotlinx.coroutines.flow.Flow;
import app.repo.AppRepository;
import kotlin.jvm.internal.Intrinsics;

public final class DiscussViewModel extends ViewModel {
    public final AppRepository repository;

    public DiscussViewModel(AppRepository appRepository) {
        // A null repository is rejected at construction, so the field is never null afterwards.
        Intrinsics.checkNotNullParameter(appRepository, "appRepo");
        this.repository = appRepository;
    }

    public Flow<Resource<?>> discussChannelList(String tokenType, String token) {
        return new DiscussChannelList(this).getChannelList(tokenType, token);
    }

    public Flow<Resource<?>> discussMessageList(String tokenType, String token, Map<String, String> params) {
        return new DiscussMessageList(this).getMessageList(tokenType, token, params);
    }

    public Flow<Resource<?>> discussSendMessages(String tokenType, String token, Map<String, String> params) {
        return new DiscussSendMessages(this).discussSendMessages(tokenType, token, params);
    }

    public Flow<Resource<?>> discussSendTasks(String tokenType, String token, Map<String, String> params) {
        return new DiscussSendTasks(this).discussSendTasks(tokenType, token, params);
    }
}
