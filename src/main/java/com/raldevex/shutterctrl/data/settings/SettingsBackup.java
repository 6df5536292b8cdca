/*
 * Wraps a BackupSettings block with a format tag, a version number and two optional strings, and
 * converts the whole envelope to and from a kotlinx.serialization structure. Its $serializer
 * declares five optional elements with these defaults: format "shutterctrl-settings", version 1,
 * appVersion and createdAt null, and settings an empty BackupSettings. The settings element is
 * delegated to BackupSettings.$serializer. Decoding fills missing elements with the defaults and
 * encoding leaves out any element equal to its default, so the two methods must agree on the same
 * default values.
 */
package com.raldevex.shutterctrl.data.settings;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.GeneratedDeclaration;
import unnamed.GeneratedSerialDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.MiscUtils;
import unnamed.Serializable;
import unnamed.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SettingsBackup {

    public static final Companion Companion = new Companion();

    /**
     * Decoding never leaves this null, because decodeStringElement yields a string and a missing
     * element becomes the default tag; hashCode dereferences it directly, so it must be set before
     * hashing.
     */
    public String format;

    public int version;

    public String appVersion;

    public String createdAt;

    /**
     * Decoding always sets this, either to the decoded block or to an empty BackupSettings, and
     * hashCode dereferences it directly.
     */
    public BackupSettings settings;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsBackup)) {
            return false;
        }
        SettingsBackup settingsBackup = (SettingsBackup) obj;
        // Compares version directly as an int and the other four fields through
        // Intrinsics.areEqual, in declaration order.
        return Intrinsics.areEqual(this.format, settingsBackup.format) && this.version == settingsBackup.version && Intrinsics.areEqual(this.appVersion, settingsBackup.appVersion) && Intrinsics.areEqual(this.createdAt, settingsBackup.createdAt) && Intrinsics.areEqual(this.settings, settingsBackup.settings);
    }

    @Override
    public int hashCode() {
        // Folds the fields with the 31 multiplier in declaration order; appVersion and createdAt
        // count as 0 when null, and settings is added last without a further multiply.
        int hash = this.format.hashCode() * 31;
        int withVersion = MiscUtils.hashInt(this.version, hash, 31);
        String appVersion = this.appVersion;
        int hash2 = (withVersion + (appVersion == null ? 0 : appVersion.hashCode())) * 31;
        String createdAt = this.createdAt;
        int hash3 = (hash2 + (createdAt != null ? createdAt.hashCode() : 0)) * 31;
        return this.settings.hashCode() + hash3;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SettingsBackup(format=");
        builder.append(format);
        builder.append(", version=");
        builder.append(version);
        builder.append(", appVersion=");
        // Appends the remaining labels and values in order before settings is added through its
        // own toString.
        MiscUtils.appendFourStrings(builder, appVersion, ", createdAt=", createdAt, ", settings=");
        return builder.append(settings).append(")").toString();
    }

    @GeneratedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // 5 must match the number of addElement calls, and every element is optional, so an
            // empty input decodes to an envelope holding only defaults.
            GeneratedSerialDescriptor descriptorBuilder = new GeneratedSerialDescriptor("com.raldevex.shutterctrl.data.settings.SettingsBackup", INSTANCE, 5);
            descriptorBuilder.addElement("format", true);
            descriptorBuilder.addElement("version", true);
            descriptorBuilder.addElement("appVersion", true);
            descriptorBuilder.addElement("createdAt", true);
            descriptorBuilder.addElement("settings", true);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // format and version use non-null serializers and settings uses the BackupSettings
            // serializer directly, so an explicit null is accepted only for appVersion and
            // createdAt.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BackupSettings.$serializer.INSTANCE};
        }

        @Override
        public SettingsBackup deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean reading = true;
            String format = null;
            BackupSettings settings = null;
            String appVersion = null;
            String createdAt = null;
            // One bit per element that was present in the input.
            int seen = 0;
            // version starts at 0, but that value is never used for an absent element, because the
            // bitmask check below substitutes 1.
            int version = 0;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        format = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        version = composite.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        appVersion = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, appVersion);
                        seen |= 4;
                        break;
                    case 3:
                        createdAt = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, createdAt);
                        seen |= 8;
                        break;
                    case 4:
                        // Nested decoding is handed to the BackupSettings serializer, which
                        // applies its own all-null defaults inside the block.
                        settings = (BackupSettings) composite.decodeSerializableElement(descriptor, 4, BackupSettings.$serializer.INSTANCE, settings);
                        seen |= 16;
                        break;
                    default:
                        // Indexes outside 0 to 4 are rejected rather than skipped.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            SettingsBackup backup = new SettingsBackup();
            // Each bit selects between the decoded value and the default. Example: input with only
            // version 3 gives seen = 2, so format becomes "shutterctrl-settings", version 3, both
            // strings null and settings an all-null BackupSettings.
            if ((seen & 1) == 0) {
                backup.format = "shutterctrl-settings";
            } else {
                backup.format = format;
            }
            if ((seen & 2) == 0) {
                backup.version = 1;
            } else {
                backup.version = version;
            }
            if ((seen & 4) == 0) {
                backup.appVersion = null;
            } else {
                backup.appVersion = appVersion;
            }
            if ((seen & 8) == 0) {
                backup.createdAt = null;
            } else {
                backup.createdAt = createdAt;
            }
            if ((seen & 16) == 0) {
                // A fresh empty block, rather than null, keeps settings non-null for hashCode and
                // for the default comparison in serialize.
                backup.settings = new BackupSettings();
                return backup;
            }
            backup.settings = settings;
            return backup;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Each element is written only when the encoder asks for defaults or the value differs
         * from the default that deserialize would fill in, so omitted elements decode back to
         * equal values.
         */
        public void serialize(Encoder encoder, SettingsBackup settingsBackup) {
            BackupSettings settings = settingsBackup.settings;
            String createdAt = settingsBackup.createdAt;
            String appVersion = settingsBackup.appVersion;
            int version = settingsBackup.version;
            String format = settingsBackup.format;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            if (composite.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(format, "shutterctrl-settings")) {
                // format and version are non-null, so they use the plain element-then-value calls
                // instead of the nullable serializable path.
                composite.encodeStringElement(descriptor, 0, format);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 1) || version != 1) {
                composite.encodeIntElement(descriptor, 1, version);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 2) || appVersion != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, appVersion);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 3) || createdAt != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, createdAt);
            }
            // A settings block equal to a new all-null BackupSettings is left out, and decoding
            // then rebuilds an equal empty block.
            if (composite.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(settings, new BackupSettings())) {
                composite.encodeSerializableElement(descriptor, 4, BackupSettings.$serializer.INSTANCE, settings);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return BuiltinSerializers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload; a value of another type
            // fails the cast.
            serialize(encoder, (SettingsBackup) value);
        }
    }

    public static final class Companion {
        public KSerializer serializer() {
            // Returns the same singleton on every call.
            return $serializer.INSTANCE;
        }
    }
}
