/*
 * Supplies fallback values chosen by a kind byte: fixed singletons, fresh objects built on every
 * call, defaults that exist only to fail, and an AES secret key read from or created in the
 * Android key store. provide dispatches on the kind, and any throwable raised in a case, checked
 * or not, leaves through sneakyThrow without being wrapped. Kinds without a case yield null.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;

import java.security.Key;
import java.security.KeyStore;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public final class DefaultValueProvider implements ValueProvider
{
    public final byte kind;

    /**
     * The node argument is ignored; this constructor always selects kind 0, the key store case.
     */
    public DefaultValueProvider(AndroidNode androidNode) {
        this.kind = 0;
    }

    public DefaultValueProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        try {
            switch (this.kind) {
                default: {
                    return null;
                }
                case 12: {
                    // A new Handler on the main looper is made on every call rather than shared.
                    return new Handler(Looper.getMainLooper());
                }
                case 11: {
                    return Boolean.TRUE;
                }
                case 28: {
                    // Kinds 13, 26 and 28 have no usable default: reaching them means the matching
                    // CompositionLocal was never provided, and the exception message names it.
                    throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
                }
                case 27: {
                    final CompositionLocalRef local = OwnerLocals.local;
                    return Singletons.defaultOwner;
                }
                case 26: {
                    throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
                }
                case 25: {
                    return IconDefault.INSTANCE;
                }
                case 24: {
                    return ContentDefault.INSTANCE;
                }
                case 23: {
                    return MotionDefault.INSTANCE;
                }
                case 22: {
                    return TextDefault.INSTANCE;
                }
                case 21: {
                    return ColorDefault.INSTANCE;
                }
                case 20: {
                    return ShapeDefault.INSTANCE;
                }
                case 19: {
                    return StyleDefault.INSTANCE;
                }
                case 18: {
                    return null;
                }
                case 17: {
                    final CompositionLocalRef local = ProviderLocals.local;
                    return EmptyDefault.INSTANCE;
                }
                case 16: {
                    return kotlin.Unit.INSTANCE;
                }
                case 15: {
                    // Reads the lazy holder, which computes its value on first use; later calls
                    // get the same object.
                    return (ProvidedValue)LazyDefaults.lazyValue.getValue();
                }
                case 14: {
                    final Scheduler scheduler = SchedulerDefaults.initial;
                    return MainScheduler.instance.immediate;
                }
                case 13: {
                    throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
                }
                case 10: {
                    // Read at call time, so each call returns the current time in milliseconds
                    // boxed as a Long.
                    return System.currentTimeMillis();
                }
                case 9: {
                    // If the reporter returns instead of throwing, the throw on the next line
                    // still stops the call.
                    IllegalStateReporter.illegalState("Unexpected call to default provider");
                    throw new kotlin.KotlinNothingValueException();
                }
                case 8: {
                    return Boolean.TRUE;
                }
                case 7: {
                    return null;
                }
                case 6: {
                    // Builds a new ThemeColors from the static color tokens on each call, in the
                    // constructor's parameter order.
                    return new ThemeColors(ColorTokens.primary, ColorTokens.primaryDim, ColorTokens.primaryContainer,
                            ColorTokens.onPrimary, ColorTokens.onPrimaryContainer, ColorTokens.secondary,
                            ColorTokens.secondaryDim, ColorTokens.secondaryContainer, ColorTokens.onSecondary,
                            ColorTokens.onSecondaryContainer, ColorTokens.tertiary, ColorTokens.tertiaryDim,
                            ColorTokens.tertiaryContainer, ColorTokens.onTertiary, ColorTokens.onTertiaryContainer,
                            ColorTokens.surfaceContainerLow, ColorTokens.surfaceContainer,
                            ColorTokens.surfaceContainerHigh, ColorTokens.onSurface, ColorTokens.onSurfaceVariant,
                            ColorTokens.outline, ColorTokens.outlineVariant, ColorTokens.background,
                            ColorTokens.onBackground, ColorTokens.error, ColorTokens.errorDim,
                            ColorTokens.errorContainer, ColorTokens.onError, ColorTokens.onErrorContainer);
                }
                case 5: {
                    return null;
                }
                case 4:
                    return new LambdaHolder(CommonUtil.keyedLambda(1308617531));
                case 3: {
                    return new EnumValuesSerializer("fi.example.immichwear.data.api.dto.AssetTypeEnum", AssetTypeEnum.values());
                }
                case 2: {
                    return AssetTypeEnum.Companion.serializer();
                }
                case 1: {
                    // Each call makes a new state object that starts at false, so no two callers
                    // share it.
                    return ComposeSupport.stateOf(Boolean.FALSE);
                }
                case 0: {
                    // Kind 0 opens the Android key store, where load with null needs no password
                    // stream, and looks the key up under a fixed alias.
                    final KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
                    instance.load(null);
                    final Key key = instance.getKey("immich_api_key", null);
                    SecretKey secretKey = null;
                    if (key instanceof SecretKey) {
                        secretKey = (SecretKey)key;
                    }
                    // When the alias yields no secret key, a 256-bit AES key for GCM without
                    // padding is generated inside the key store under the same alias, so later
                    // calls find and return it instead of creating another.
                    if (secretKey == null) {
                        final KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("immich_api_key", 3)
                                .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
                        spec.getClass();
                        final KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                        generator.init(spec);
                        secretKey = generator.generateKey();
                        secretKey.getClass();
                    }
                    return secretKey;
                }
            }
        } catch (Throwable thrown) {
            // Catching Throwable covers the key store's checked exceptions as well as the
            // deliberate IllegalStateExceptions, which all pass on unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the key store without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so the original throwable is thrown as it is
        // and the declared RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
