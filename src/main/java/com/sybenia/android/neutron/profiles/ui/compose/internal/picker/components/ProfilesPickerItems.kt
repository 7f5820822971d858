/*
 * Lays out the profile picker's avatars and an optional add-profile tile. In landscape they form a
 * horizontal LazyRow, and in portrait a LazyVerticalGrid with two tiles per row.
 * ProfilesPickerItems picks the layout from the current configuration and hands the matching lazy
 * state to the private layout function. It then watches that same state to report whether the
 * content can scroll. Both layouts draw profiles through ProfilePickerAvatar and the add tile
 * through ProfilePickerAddProfile, and each of these replaces the avatar's semantics with one
 * description and one click action. In portrait, profileItem adds a one-column spacer on each side
 * of an odd final tile so it sits centered on its row.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.picker.components

import android.content.res.Configuration
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.components.avatar.PaladinAddProfileAvatar
import com.zalravio.android.neutron.ds20.ui.compose.components.avatar.PaladinProfileAvatar
import com.zalravio.android.neutron.ds20.ui.compose.components.common.PlatformWrapper
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.util.DevicePreview
import com.sybenia.android.neutron.profiles.ui.compose.R
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.model.StableProfileItem
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.model.StableProfilePickerUiState
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.preview.ProfilesGridPreviewDataProvider
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.spec.ProfilePickerSpecProvider
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.spec.profilePickerSizeSpec
import com.sybenia.shared.android.ui.compose.text.stringify
import com.sybenia.shared.android.util.text.Text
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun ProfilesPickerItems(
    modifier: Modifier = Modifier,
    profileItems: ImmutableList<StableProfileItem>,
    addProfileVisible: Boolean,
    onProfileClicked: (profileId: String) -> Unit = {},
    onAddProfileClicked: () -> Unit = {},
    onScrollableUpdate: (scrollable: Boolean) -> Unit = {},
) {
    // Wrapping the callback lets the long-running effect below always call the newest
    // onScrollableUpdate, without restarting collection when the caller passes a new lambda.
    val scrollUpdateCallback by rememberUpdatedState(onScrollableUpdate)
    val scrollableState: ScrollableState
    // The orientation comes from LocalConfiguration, so a configuration change recomposes into the
    // other branch. The branch that leaves composition drops its remembered list or grid state.
    if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        val listState = rememberLazyListState()
        scrollableState = listState
        LandscapeProfileItems(
            modifier = modifier,
            profileItems = profileItems,
            addProfileVisible = addProfileVisible,
            state = listState,
            onProfileClicked = onProfileClicked,
            onAddProfileClicked = onAddProfileClicked
        )
    } else {
        val gridState = rememberLazyGridState()
        scrollableState = gridState
        PortraitProfileItems(
            modifier = modifier,
            profileItems = profileItems,
            addProfileVisible = addProfileVisible,
            state = gridState,
            onProfileClicked = onProfileClicked,
            onAddProfileClicked = onAddProfileClicked
        )
    }
    // The effect is keyed on the state object, so switching orientation cancels it and starts
    // collecting from the new state. Because of distinctUntilChanged, the callback gets the first
    // value and after that only real flips, such as true to false, not every scroll frame.
    LaunchedEffect(scrollableState) {
        // Reports whether the items can be scrolled in any direction
        snapshotFlow { scrollableState.canScrollForward || scrollableState.canScrollBackward }
            .distinctUntilChanged()
            .collect { scrollUpdateCallback(it) }
    }
}

@Composable
private fun LandscapeProfileItems(
    modifier: Modifier,
    profileItems: ImmutableList<StableProfileItem>,
    addProfileVisible: Boolean,
    state: LazyListState,
    onProfileClicked: (profileId: String) -> Unit,
    onAddProfileClicked: () -> Unit,
) {
    // Brings the size spec's padding and spacing values into scope for the LazyRow arguments.
    with(profilePickerSizeSpec) {
        LazyRow(
            modifier = modifier,
            state = state,
            contentPadding = PaddingValues(
                start = gridContentPaddingHorizontal,
                end = gridContentPaddingHorizontal,
                top = 0.dp,
                bottom = gridContentPaddingBottom
            ),
            reverseLayout = false,
            horizontalArrangement = Arrangement.spacedBy(itemsSpacingVertical)
        ) {
            // Profile ids are used as lazy keys, and Compose requires lazy keys to be unique. So
            // ids must differ from each other and from the add tile's key "add_profile_item".
            profileItems.forEachIndexed { index, profile ->
                item(key = profile.id, contentType = PROFILE_ITEM_TYPE) {
                    // Only the first profile is wrapped in PlatformWrapper and given
                    // Modifier.platformRequestFocus(). The remaining profiles use a plain
                    // modifier.
                    if (index == 0) {
                        PlatformWrapper {
                            ProfilePickerAvatar(
                                modifier = Modifier.platformRequestFocus(),
                                item = profile,
                                onProfileClicked = onProfileClicked
                            )
                        }
                    } else {
                        ProfilePickerAvatar(
                            item = profile,
                            onProfileClicked = onProfileClicked
                        )
                    }
                }
            }
            if (addProfileVisible) {
                // The add tile reuses its content-type string as its key, so it keeps a stable
                // identity when it is shown or hidden.
                item(key = ADD_PROFILE_ITEM_TYPE, contentType = ADD_PROFILE_ITEM_TYPE) {
                    ProfilePickerAddProfile(
                        onClick = onAddProfileClicked
                    )
                }
            }
        }
    }
}

@Composable
private fun PortraitProfileItems(
    modifier: Modifier,
    profileItems: ImmutableList<StableProfileItem>,
    addProfileVisible: Boolean,
    state: LazyGridState,
    onProfileClicked: (profileId: String) -> Unit,
    onAddProfileClicked: () -> Unit,
) {
    with(profilePickerSizeSpec) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(SPAN_COUNT),
            modifier = modifier
                .width(gridWidth),
            state = state,
            contentPadding = PaddingValues(bottom = gridContentPaddingBottom),
            verticalArrangement = Arrangement.spacedBy(itemsSpacingVertical),
            horizontalArrangement = Arrangement.spacedBy(itemsSpacingHorizontal)
        ) {
            // The add tile counts toward the total, so odd parity is judged on everything the grid
            // shows. For example, 2 profiles plus the add tile gives itemCount 3, which is odd.
            val addItemCount = if (addProfileVisible) 1 else 0
            val itemCount: Int = profileItems.size + addItemCount
            val isTotalCountOdd = itemCount % 2 != 0
            // For a profile, the check can only pass when the add tile is hidden and this is the
            // last profile. With the add tile shown, itemCount - 1 equals profileItems.size, which
            // is past the last index.
            profileItems.forEachIndexed { index, profile ->
                profileItem(
                    includeSpace = isTotalCountOdd && index == itemCount - 1,
                    key = profile.id,
                    contentType = PROFILE_ITEM_TYPE
                ) {
                    ProfilePickerAvatar(
                        item = profile,
                        onProfileClicked = onProfileClicked
                    )
                }
            }
            if (addProfileVisible) {
                // When shown, the add tile is always the last grid item. With 2 profiles, size 2
                // equals itemCount - 1 = 2, so the tile gets centering spacers. With 3 profiles
                // the total is 4, which is even, so no spacers are added.
                profileItem(
                    includeSpace = isTotalCountOdd && profileItems.size == itemCount - 1,
                    key = ADD_PROFILE_ITEM_TYPE,
                    contentType = ADD_PROFILE_ITEM_TYPE
                ) {
                    ProfilePickerAddProfile(
                        onClick = onAddProfileClicked
                    )
                }
            }
        }
    }
}

/**
 * Emits one real grid item, optionally placed between two spacer items. Spacer span 1 plus item
 * span 2 plus spacer span 1 fills the 4 columns exactly, which centers the item. The spacers have
 * empty content and no explicit key.
 */
private fun LazyGridScope.profileItem(
    includeSpace: Boolean,
    key: String,
    contentType: String,
    content: @Composable LazyGridItemScope.() -> Unit,
) {
    if (includeSpace) {
        item(
            span = { GridItemSpan(LAST_ROW_SPACE_SPAN) },
            contentType = SPACE_ITEM_TYPE
        ) {
            //Space
        }
    }
    // With a span of 2 out of SPAN_COUNT 4, two regular items fit on each row.
    item(
        key = key,
        span = { GridItemSpan(REGULAR_ITEM_SPAN) },
        contentType = contentType,
        content = content
    )
    if (includeSpace) {
        item(
            span = { GridItemSpan(LAST_ROW_SPACE_SPAN) },
            contentType = SPACE_ITEM_TYPE
        ) {
            //Space
        }
    }
}

@Composable
private fun ProfilePickerAvatar(
    modifier: Modifier = Modifier,
    item: StableProfileItem,
    onProfileClicked: (profileId: String) -> Unit,
) {
    PaladinProfileAvatar(
        modifier = modifier
            .clearAndSetSemantics {
                contentDescription = item.name
                onClick(item.clickActionLabel) {
                    onProfileClicked(item.id)
                    // Returning true reports the accessibility action as handled. It runs the same
                    // callback as a normal tap.
                    true
                }
            }
            .testTag("profile_${item.id}"),
        name = item.name,
        editOptionVisible = item.editOptionVisible,
        onClick = {
            onProfileClicked(item.id)
        }
    )
}

@Composable
private fun ProfilePickerAddProfile(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The label is resolved once and used three times: as the visible label, the content
    // description and the accessibility action label.
    val label = Text.of(R.string.profiles_add_profile).stringify("Add Profile")
    PaladinAddProfileAvatar(
        modifier = modifier
            .clearAndSetSemantics {
                contentDescription = label
                // The Button role is set explicitly here, while ProfilePickerAvatar sets no role.
                role = Role.Button
                onClick(label = label) {
                    onClick()
                    true
                }
            }
            .testTag("profile_add"),
        label = label,
        onClick = onClick
    )
}

/**
 * Supplies the theme and ProfilePickerSpecProvider around the picker, with each data set from
 * ProfilesGridPreviewDataProvider. Click and scroll callbacks keep their empty defaults.
 */
@DevicePreview
@Composable
private fun Preview(@PreviewParameter(ProfilesGridPreviewDataProvider::class) state: StableProfilePickerUiState) {
    PaladinTheme {
        ProfilePickerSpecProvider {
            ProfilesPickerItems(
                profileItems = state.profileItems,
                addProfileVisible = state.addProfileItemVisible
            )
        }
    }
}

private const val ADD_PROFILE_ITEM_TYPE = "add_profile_item"
private const val PROFILE_ITEM_TYPE = "profile_item"
private const val SPACE_ITEM_TYPE = "space_item"
/**
 * SPAN_COUNT must equal twice REGULAR_ITEM_SPAN, so there are two items per row. It must also
 * equal REGULAR_ITEM_SPAN plus two LAST_ROW_SPACE_SPAN, so a centered last item fills its row.
 */
private const val SPAN_COUNT = 4
private const val REGULAR_ITEM_SPAN = 2
private const val LAST_ROW_SPACE_SPAN = 1
