/*
 * Implements PlayerConfigService.Configuration by sending each getter to a public, reassignable
 * Supplier field and each inject method to a public Consumer field, so a caller can replace single
 * values without subclassing. Every getter call invokes its supplier again, so the answer can
 * change between calls. Until a field is replaced, the string getters return an empty string,
 * getMicaLocation returns an empty Optional, CSAI is enabled and both injectors do nothing. The A9
 * flags are fixed at false and cannot be changed through fields.
 */
package com.quadafen.player.content;

import com.quadafen.android.player.model.VMNClipImpl;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.functional.Consumer;
import com.quadafen.functional.Optional;
import com.quadafen.functional.Supplier;

/**
 * Configuration that allows you to configure specific parts dynamically.
 */
public class CustomizablePlayerConfiguration implements PlayerConfigService.Configuration {

    private static final Supplier<String> EMPTY_STRING = () -> "";
    private static final Supplier<Boolean> BOOLEAN_TRUE = () -> true;
    private static final Supplier<Optional<String>> EMPTY_OPTIONAL_STRING = Optional::empty;
    private static final Consumer<Object> NO_OP = ignored -> {
    };

    /**
     * The fields are public and plainly assigned, with no lock or volatile; a field set to null
     * makes its getter or inject method throw NullPointerException.
     */
    public Supplier<String> playerConfigDocumentSupplier = EMPTY_STRING;
    public Supplier<String> mediaRSSLocationSupplier = EMPTY_STRING;
    public Supplier<String> mediagenLocationSupplier = EMPTY_STRING;
    public Supplier<String> siteSectionSupplier = EMPTY_STRING;
    public Supplier<Optional<String>> micaLocationSupplier = EMPTY_OPTIONAL_STRING;
    public Supplier<Boolean> csaiEnabledStateSupplier = BOOLEAN_TRUE;
    public Consumer<? super VMNContentItem.Builder> contentMetadataInjector = NO_OP;
    /**
     * Both injectors start as the shared NO_OP consumer, which accepts any builder because its
     * parameter type is Object.
     */
    public Consumer<? super VMNClipImpl.Builder<?>> clipMetadataInjector = NO_OP;

    @Override
    public String getMediaRSSLocation() {
        return mediaRSSLocationSupplier.get();
    }

    @Override
    public String getMediagenLocation() {
        return mediagenLocationSupplier.get();
    }
    
    @Override
    public String getPlayerConfigDocument() {
        return playerConfigDocumentSupplier.get();
    }

    @Override
    public String getSiteSection() {
        return siteSectionSupplier.get();
    }

    @Override
    public Optional<String> getMicaLocation() {
        return micaLocationSupplier.get();
    }

    @Override
    public boolean isCsaiEnabled() {
        // Unboxes the supplied Boolean, so a supplier that returns null makes this throw
        // NullPointerException.
        return csaiEnabledStateSupplier.get();
    }

    @Override
    public boolean isA9Enabled() {
        return false;
    }

    @Override
    public boolean isA9TestMode() {
        return false;
    }

    @Override
    public void injectContentMetadata(VMNContentItem.Builder builder) {
        contentMetadataInjector.accept(builder);
    }

    @Override
    public void injectClipMetadata(VMNClipImpl.Builder<?> builder) {
        clipMetadataInjector.accept(builder);
    }
}
