package app.widget

import androidx.recyclerview.widget.RecyclerView

/** The overscroll edge effect of the app's lists: RecyclerView's default edge glow. */
class ListEdgeEffectFactory : RecyclerView.EdgeEffectFactory()
