/*
 * Turns each DiscussMessage into a row showing its author, its HTML body in both a MyWebView and a
 * TextView, and its date. Because ListAdapter is used without type arguments, items arrive as
 * Object, and each callback casts them to DiscussMessage before checking them with Kotlin's
 * Intrinsics. The diff callback decides which rows rebind: the id alone gives identity, and a
 * fixed list of fields decides whether the content changed.
 */
package app.discuss;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.attendance.LayoutInflaters;
import com.draroria.smartadminapp.R;
import com.draroria.smartadminapp.data.model.DiscussMessage;
import com.draroria.smartadminapp.util.MyWebView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows discuss messages. Row identity and change detection come from DiffCallback.
 */
public final class DiscussMessageAdapter extends ListAdapter {

    /**
     * It is a raw ItemCallback, so both methods receive Object and cast it; any item that is not a
     * DiscussMessage fails with ClassCastException.
     */
    public static final class DiffCallback extends DiffUtil.ItemCallback {
        /**
         * The callback holds no state, so one shared instance serves every adapter.
         */
        public static final DiffCallback instance;

        static {
            instance = new DiffCallback();
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            DiscussMessage oldItem1 = (DiscussMessage) oldItem;
            DiscussMessage newItem1 = (DiscussMessage) newItem;
            // checkNotNullParameter throws at once if either item is null, naming the parameter in
            // the message.
            Intrinsics.checkNotNullParameter(oldItem1, "oldItem");
            Intrinsics.checkNotNullParameter(newItem1, "newItem");
            // Two rows are the same message exactly when their ids are equal.
            return Intrinsics.areEqual(oldItem1.getId(), newItem1.getId());
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            DiscussMessage oldItem1 = (DiscussMessage) oldItem;
            DiscussMessage newItem1 = (DiscussMessage) newItem;
            Intrinsics.checkNotNullParameter(oldItem1, "oldItem");
            Intrinsics.checkNotNullParameter(newItem1, "newItem");
            // A row is rebound only if one of these fields differs. A field added to
            // DiscussMessage but left out here will not refresh a visible row.
            return Intrinsics.areEqual(oldItem1.getId(), newItem1.getId())
                    && Intrinsics.areEqual(oldItem1.getAttachments(), newItem1.getAttachments())
                    && Intrinsics.areEqual(oldItem1.getAuthorId(), newItem1.getAuthorId())
                    && Intrinsics.areEqual(oldItem1.getAuthorName(), newItem1.getAuthorName())
                    && Intrinsics.areEqual(oldItem1.getBody(), newItem1.getBody())
                    && Intrinsics.areEqual(oldItem1.getCreateUid(), newItem1.getCreateUid())
                    && Intrinsics.areEqual(oldItem1.getDate(), newItem1.getDate())
                    && Intrinsics.areEqual(oldItem1.getWriteName(), newItem1.getWriteName())
                    && Intrinsics.areEqual(oldItem1.getWriteUid(), newItem1.getWriteUid());
        }
    }
    /**
     * Inner class, so each holder keeps a reference to its adapter. Child views are looked up from
     * rootLayout on every bind.
     */
    public final class MessageViewHolder extends RecyclerView.ViewHolder {
        /**
         * The LinearLayout found by id root_dismsgit when the holder is created; onBindViewHolder
         * searches it for the author, body, web view and time views.
         */
        public final LinearLayout rootLayout;

        public MessageViewHolder(View view) {
            super(view);
            LinearLayout linearLayout = view.findViewById(R.id.root_dismsgit);
            // If the inflated layout has no view with id root_dismsgit, this throws and the holder
            // is never built.
            Intrinsics.checkNotNullExpressionValue(linearLayout, "view.root_dismsgit");
            this.rootLayout = linearLayout;
        }
    }

    /**
     * Passes the single shared DiffCallback, so every adapter instance compares messages the same
     * way.
     */
    public DiscussMessageAdapter() {
        super(DiffCallback.instance);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflaters.inflate2(parent, R.layout.item_discuss_message, parent, false, "from(parent.context)\n   …s_message, parent, false)");
        return new MessageViewHolder(view);
    }

    /**
     * Every bind looks each child up again by id inside rootLayout and replaces the web view's
     * client with a new DiscussWebViewClient.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns MessageViewHolder instances.
        MessageViewHolder messageViewHolder = ((MessageViewHolder) holder);
        Intrinsics.checkNotNullParameter(messageViewHolder, "holder");
        Object item = getItem(position);
        // Throws if the list holds a null at this position, so submitted lists must contain no
        // null entries.
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        DiscussMessage discussMessage = (DiscussMessage) item;
        Intrinsics.checkNotNullParameter(discussMessage, "message");
        ((TextView) messageViewHolder.rootLayout.findViewById(R.id.tv_li_discuss_message_author)).setText(discussMessage.getAuthorName());
        // The view with id myweb_1 must be a MyWebView, or this cast throws ClassCastException; it
        // is then used through the plain WebView API.
        WebView webView = (MyWebView) messageViewHolder.rootLayout.findViewById(R.id.myweb_1);
        String body = discussMessage.getBody();
        // A message with a null body stops binding here with an exception before any body view is
        // filled; the author text is already set by then.
        Intrinsics.checkNotNull(body);
        // The body is rendered both in the WebView and as HTML text in a TextView. On API 24 and
        // up, compact mode separates block elements with single line breaks. A null base URL
        // leaves relative links in the body unresolved.
        webView.loadDataWithBaseURL(null, body, "text/html", "utf-8", null);
        ((MyWebView) messageViewHolder.rootLayout.findViewById(R.id.myweb_1)).setWebViewClient(new DiscussWebViewClient());
        ((TextView) messageViewHolder.rootLayout.findViewById(R.id.tv_li_discuss_message_body)).setText((Build.VERSION.SDK_INT >= 24) ? Html.fromHtml(discussMessage.getBody(), Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml(discussMessage.getBody()));
        ((TextView) messageViewHolder.rootLayout.findViewById(R.id.tv_li_discuss_message_time)).setText(discussMessage.getDate());
    }
}
