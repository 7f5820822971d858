/*
 * Turns the season selector view model's three LiveData (seasons, selected season, visibility)
 * into a filter row. Each season gets one title built from details_season_with_number. The
 * selected season is marked by its position, and a click listener maps a clicked position back to
 * the season at that index. A change to any of the three LiveData rebinds the whole row.
 */
package com.ralleria.android.neutron.details.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralleria.android.neutron.details.BR;
import com.ralleria.android.neutron.details.R;
import com.ralleria.android.neutron.details.seasons.SeasonSelectorViewModel;
import com.quadafen.playplex.domain.model.Season;
import com.sybenia.android.neutron.ds20.ui.components.filter.PaladinFilter;
import com.sybenia.shared.android.util.text.IText;
import com.sybenia.shared.android.util.text.Text;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Binds details_season_selector: the seasons of the series as filters (binding_1), the selected
 * one marked; choosing one selects it.
 */
public class DetailsSeasonSelectorBinding extends DetailsBinding<SeasonSelectorViewModel> {

    public DetailsSeasonSelectorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two tagged views and three LiveData slots, and the variable is set under
        // BR.seasonSelectorViewModel rather than BR.viewModel.
        super(bindingComponent, root, 2, 3, BR.seasonSelectorViewModel);
    }

    @Override
    protected void bind(@Nullable SeasonSelectorViewModel viewModel) {
        List<Season> seasons = observe(0, viewModel != null ? viewModel.getSeasons() : null);
        Season selected = observe(1, viewModel != null ? viewModel.getSelectedSeason() : null);
        Boolean visible = observe(2, viewModel != null ? viewModel.getSelectorVisible() : null);
        // A null list, such as before the view model is set, shows no filters.
        List<Season> shown = seasons != null ? seasons : Collections.<Season>emptyList();
        List<IText> titles = new ArrayList<>();
        for (Season season : shown) {
            // The season's number fills the seasonNumber placeholder as text; for example, season
            // number 3 puts "3" in that slot.
            titles.add(Text.Companion.of(Text.Companion.of(R.string.details_season_with_number),
                    Collections.singletonMap("seasonNumber", Text.Companion.of(String.valueOf(season.getSeasonNumber())))));
        }
        PaladinFilter filter = (PaladinFilter) view(1);
        filter.setFilters(titles);
        // indexOf compares seasons with equals. With seasons [S1, S2, S3] and S2 selected, filter
        // 1 is marked. A null selection, or one not in the list, marks none.
        filter.setFiltersSelected(shown.indexOf(selected) >= 0 ? Integer.valueOf(shown.indexOf(selected)) : null);
        if (viewModel != null) {
            // The listener captures this rebind's shown list, so a clicked position is resolved
            // against the same list that produced the filters. This step is skipped when the view
            // model is null.
            filter.setOnFilterClickListener(position -> viewModel.onSeasonSelected(shown.get(position)));
        }
        // View 0 shows only when selectorVisible is true; null counts as hidden.
        setVisible(0, Boolean.TRUE.equals(visible));
    }
}
