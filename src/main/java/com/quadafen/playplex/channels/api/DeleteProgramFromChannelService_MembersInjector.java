/*
 * Fills the previewProgramDisabledUseCase field of an already created
 * DeleteProgramFromChannelService with a PreviewProgramDisabledUseCase taken from its provider.
 * The field is set only when injectMembers or injectPreviewProgramDisabledUseCase runs, so one of
 * them must be called before the service relies on it.
 */
package com.quadafen.playplex.channels.api;

import com.quadafen.playplex.channels.internal.usecases.PreviewProgramDisabledUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteProgramFromChannelService_MembersInjector
        implements MembersInjector<DeleteProgramFromChannelService> {
    private final Provider<PreviewProgramDisabledUseCase> previewProgramDisabledUseCaseProvider;

    public DeleteProgramFromChannelService_MembersInjector(
            Provider<PreviewProgramDisabledUseCase> previewProgramDisabledUseCaseProvider) {
        this.previewProgramDisabledUseCaseProvider = previewProgramDisabledUseCaseProvider;
    }

    public static MembersInjector<DeleteProgramFromChannelService> create(
            Provider<PreviewProgramDisabledUseCase> previewProgramDisabledUseCaseProvider) {
        return new DeleteProgramFromChannelService_MembersInjector(previewProgramDisabledUseCaseProvider);
    }

    @Override
    public void injectMembers(DeleteProgramFromChannelService instance) {
        // The provider is read on every injection, so injecting the same service twice can replace
        // its use case with another one.
        injectPreviewProgramDisabledUseCase(instance, previewProgramDisabledUseCaseProvider.get());
    }

    public static void injectPreviewProgramDisabledUseCase(DeleteProgramFromChannelService instance,
            PreviewProgramDisabledUseCase previewProgramDisabledUseCase) {
        // Writes the field directly, which requires the field to be visible from this package,
        // where the service class also lives.
        instance.previewProgramDisabledUseCase = previewProgramDisabledUseCase;
    }
}
