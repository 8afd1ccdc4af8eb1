/*
 * Compose recomposition callback for a section. It captures every argument of a SectionContent
 * render call, including texts, slot lambdas, style and two changed-flag words. On invoke it
 * replays that call with the composer it is given.
 */
package com.google.internal;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class SectionContentUpdater implements Function2 {

    public final SectionModel state;
    public final SectionText titleText;
    public final Function2 headerContent;
    public final Function2 subtitleContent;
    public final Function2 bodyContent;
    public final Function2 footerContent;
    public final SectionStyle style;
    public final SectionText primaryText;
    public final SectionText secondaryText;
    public final Function2 primaryContent;
    public final Function2 secondaryContent;
    public final SectionText tertiaryText;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    /**
     * Two flag words are kept because Compose packs per-parameter change bits into several ints
     * when a call has many parameters.
     */
    public final int changed;
    public final int changed1;

    /**
     * Callers must pass values in this order; the many Function2 and SectionText parameters share
     * types, so a swapped pair would still compile.
     */
    public SectionContentUpdater(
            SectionModel state,
            SectionText titleText,
            Function2 headerContent,
            Function2 subtitleContent,
            Function2 bodyContent,
            Function2 footerContent,
            SectionStyle style,
            SectionText primaryText,
            SectionText secondaryText,
            Function2 primaryContent,
            Function2 secondaryContent,
            SectionText tertiaryText,
            Function2 leadingContent,
            Function2 trailingContent,
            int changed, int changed1) {
        this.state = state;
        this.titleText = titleText;
        this.headerContent = headerContent;
        this.subtitleContent = subtitleContent;
        this.bodyContent = bodyContent;
        this.footerContent = footerContent;
        this.style = style;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.primaryContent = primaryContent;
        this.secondaryContent = secondaryContent;
        this.tertiaryText = tertiaryText;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.changed = changed;
        this.changed1 = changed1;
    }

    // Re-runs the section content with the captured arguments.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The replayed render uses the composer supplied to invoke, not one captured when this
        // object was created.
        ComposerScope composer = (ComposerScope) obj;
        int intValue = ((Integer) obj2).intValue();
        // Only the first flag word gets its lowest bit set; the second goes to updateChangedFlags
        // as captured.
        SectionContent.render(
                state,
                titleText,
                headerContent,
                subtitleContent,
                bodyContent,
                footerContent,
                style,
                primaryText,
                secondaryText,
                primaryContent,
                secondaryContent,
                tertiaryText,
                leadingContent,
                trailingContent,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1));
        return NoResult.INSTANCE;
    }
}
