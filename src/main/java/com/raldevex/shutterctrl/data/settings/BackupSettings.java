/*
 * Holds a set of optional app settings, each a nullable string, integer or boolean where null
 * means the value was not stored, and converts it to and from a kotlinx.serialization structure.
 * The nested $serializer builds one descriptor with fifteen optional elements, indexed 0 to 14 in
 * field order. deserialize and serialize address fields by those indexes, so the element list,
 * childSerializers, the decode switch and the encode calls must keep the same order. Decoding
 * collects values into locals, records in a bitmask which elements appeared, then fills an
 * instance made with the marker constructor. Encoding writes only non-null fields unless the
 * encoder asks for defaults, and the value-based equals lets a caller compare against new
 * BackupSettings() to see that nothing is set.
 */
package com.raldevex.shutterctrl.data.settings;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.GeneratedDeclaration;
import unnamed.GeneratedSerialDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.Serializable;
import unnamed.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class BackupSettings {

    /**
     * Shared accessor that hands out the generated serializer singleton; it carries no
     * per-instance state.
     */
    public static final Companion Companion = new Companion();

    /**
     * All fields are public, mutable and nullable, and null is the only default, both for the
     * no-argument constructor and for elements missing from decoded input.
     */
    public String lastHost;

    public Integer selfTimer;

    public Integer intervalShots;

    public Integer intervalSec;

    public Boolean keepScreenOn;

    public Integer bracketShots;

    public Integer bracketStepThirds;

    public Integer stackShots;

    public Integer stackStep;

    public Integer stackDrives;

    public Boolean stackTowardFar;

    public String autoDownload;

    public Integer bulbSeconds;

    public Boolean liveHistogram;

    public Boolean liveGrid;

    /**
     * Assigns every field exactly as given, with no validation or range check, and any argument
     * may be null.
     */
    public BackupSettings(String lastHost, Integer selfTimer, Integer intervalShots, Integer intervalSec, Boolean keepScreenOn, Integer bracketShots, Integer bracketStepThirds, Integer stackShots, Integer stackStep, Integer stackDrives, Boolean stackTowardFar, String autoDownload, Integer bulbSeconds, Boolean liveHistogram, Boolean liveGrid) {
        this.lastHost = lastHost;
        this.selfTimer = selfTimer;
        this.intervalShots = intervalShots;
        this.intervalSec = intervalSec;
        this.keepScreenOn = keepScreenOn;
        this.bracketShots = bracketShots;
        this.bracketStepThirds = bracketStepThirds;
        this.stackShots = stackShots;
        this.stackStep = stackStep;
        this.stackDrives = stackDrives;
        this.stackTowardFar = stackTowardFar;
        this.autoDownload = autoDownload;
        this.bulbSeconds = bulbSeconds;
        this.liveHistogram = liveHistogram;
        this.liveGrid = liveGrid;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackupSettings)) {
            return false;
        }
        BackupSettings backupSettings = (BackupSettings) obj;
        // Compares all fifteen fields pairwise in declaration order through Intrinsics.areEqual
        // and stops at the first mismatch; it must cover the same fields as hashCode so that equal
        // objects hash alike.
        return Intrinsics.areEqual(this.lastHost, backupSettings.lastHost) && Intrinsics.areEqual(this.selfTimer, backupSettings.selfTimer) && Intrinsics.areEqual(this.intervalShots, backupSettings.intervalShots) && Intrinsics.areEqual(this.intervalSec, backupSettings.intervalSec) && Intrinsics.areEqual(this.keepScreenOn, backupSettings.keepScreenOn) && Intrinsics.areEqual(this.bracketShots, backupSettings.bracketShots) && Intrinsics.areEqual(this.bracketStepThirds, backupSettings.bracketStepThirds) && Intrinsics.areEqual(this.stackShots, backupSettings.stackShots) && Intrinsics.areEqual(this.stackStep, backupSettings.stackStep) && Intrinsics.areEqual(this.stackDrives, backupSettings.stackDrives) && Intrinsics.areEqual(this.stackTowardFar, backupSettings.stackTowardFar) && Intrinsics.areEqual(this.autoDownload, backupSettings.autoDownload) && Intrinsics.areEqual(this.bulbSeconds, backupSettings.bulbSeconds) && Intrinsics.areEqual(this.liveHistogram, backupSettings.liveHistogram) && Intrinsics.areEqual(this.liveGrid, backupSettings.liveGrid);
    }

    @Override
    public int hashCode() {
        String lastHost = this.lastHost;
        // Accumulates the usual 31-multiplier hash in field order, counting a null field as 0;
        // overflow simply wraps in int arithmetic.
        int hash1 = (lastHost == null ? 0 : lastHost.hashCode()) * 31;
        Integer selfTimer = this.selfTimer;
        int hash2 = (hash1 + (selfTimer == null ? 0 : selfTimer.hashCode())) * 31;
        Integer intervalShots = this.intervalShots;
        int hash3 = (hash2 + (intervalShots == null ? 0 : intervalShots.hashCode())) * 31;
        Integer intervalSec = this.intervalSec;
        int hash4 = (hash3 + (intervalSec == null ? 0 : intervalSec.hashCode())) * 31;
        Boolean keepScreenOn = this.keepScreenOn;
        int hash5 = (hash4 + (keepScreenOn == null ? 0 : keepScreenOn.hashCode())) * 31;
        Integer bracketShots = this.bracketShots;
        int hash6 = (hash5 + (bracketShots == null ? 0 : bracketShots.hashCode())) * 31;
        Integer bracketStepThirds = this.bracketStepThirds;
        int hash7 = (hash6 + (bracketStepThirds == null ? 0 : bracketStepThirds.hashCode())) * 31;
        Integer stackShots = this.stackShots;
        int hash8 = (hash7 + (stackShots == null ? 0 : stackShots.hashCode())) * 31;
        Integer stackStep = this.stackStep;
        int hash9 = (hash8 + (stackStep == null ? 0 : stackStep.hashCode())) * 31;
        Integer stackDrives = this.stackDrives;
        int hash10 = (hash9 + (stackDrives == null ? 0 : stackDrives.hashCode())) * 31;
        Boolean stackTowardFar = this.stackTowardFar;
        int hash11 = (hash10 + (stackTowardFar == null ? 0 : stackTowardFar.hashCode())) * 31;
        String autoDownload = this.autoDownload;
        int hash12 = (hash11 + (autoDownload == null ? 0 : autoDownload.hashCode())) * 31;
        Integer bulbSeconds = this.bulbSeconds;
        int hash13 = (hash12 + (bulbSeconds == null ? 0 : bulbSeconds.hashCode())) * 31;
        Boolean liveHistogram = this.liveHistogram;
        int hash14 = (hash13 + (liveHistogram == null ? 0 : liveHistogram.hashCode())) * 31;
        Boolean liveGrid = this.liveGrid;
        // The last field is added without a further multiply. Example: with only liveGrid set to
        // true every earlier step yields 0, so the result is Boolean.TRUE.hashCode(), which is
        // 1231, while an all-null instance hashes to 0.
        return hash14 + (liveGrid != null ? liveGrid.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists every field as name=value and prints null for unset fields.
        return "BackupSettings(lastHost=" + lastHost + ", selfTimer=" + selfTimer + ", intervalShots=" + intervalShots + ", intervalSec=" + intervalSec + ", keepScreenOn=" + keepScreenOn + ", bracketShots=" + bracketShots + ", bracketStepThirds=" + bracketStepThirds + ", stackShots=" + stackShots + ", stackStep=" + stackStep + ", stackDrives=" + stackDrives + ", stackTowardFar=" + stackTowardFar + ", autoDownload=" + autoDownload + ", bulbSeconds=" + bulbSeconds + ", liveHistogram=" + liveHistogram + ", liveGrid=" + liveGrid + ")";
    }

    /**
     * Produces the all-null instance that SettingsBackup uses as its default settings block and
     * compares against when deciding whether to write that element.
     */
    public BackupSettings() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    // Leaves all fields unset; used by the serializer, which fills them afterwards.
    public BackupSettings(int marker) {
    }

    @GeneratedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * Stateless singleton whose descriptor is built once in the static block below.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The string is the serial name of the structure, and 15 must equal the number of
            // addElement calls; the true flag marks each element optional, so the input may omit
            // any of them.
            GeneratedSerialDescriptor descriptorBuilder = new GeneratedSerialDescriptor("com.raldevex.shutterctrl.data.settings.BackupSettings", INSTANCE, 15);
            // The order of these names fixes the indexes 0 to 14 used by childSerializers,
            // deserialize and serialize, so inserting or reordering a name shifts all of them.
            descriptorBuilder.addElement("lastHost", true);
            descriptorBuilder.addElement("selfTimer", true);
            descriptorBuilder.addElement("intervalShots", true);
            descriptorBuilder.addElement("intervalSec", true);
            descriptorBuilder.addElement("keepScreenOn", true);
            descriptorBuilder.addElement("bracketShots", true);
            descriptorBuilder.addElement("bracketStepThirds", true);
            descriptorBuilder.addElement("stackShots", true);
            descriptorBuilder.addElement("stackStep", true);
            descriptorBuilder.addElement("stackDrives", true);
            descriptorBuilder.addElement("stackTowardFar", true);
            descriptorBuilder.addElement("autoDownload", true);
            descriptorBuilder.addElement("bulbSeconds", true);
            descriptorBuilder.addElement("liveHistogram", true);
            descriptorBuilder.addElement("liveGrid", true);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Supplies one nullable serializer per element in descriptor order, so an explicit
            // null in the input is accepted for every field.
            return new KSerializer[]{BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(IntSerializer.INSTANCE), BuiltinSerializers.nullable(IntSerializer.INSTANCE), BuiltinSerializers.nullable(IntSerializer.INSTANCE), BuiltinSerializers.nullable(BooleanSerializer.INSTANCE), BuiltinSerializers.nullable(IntSerializer.INSTANCE), BuiltinSerializers.nullable(IntSerializer.INSTANCE), BuiltinSerializers.nullable(IntSerializer.INSTANCE), BuiltinSerializers.nullable(IntSerializer.INSTANCE), BuiltinSerializers.nullable(IntSerializer.INSTANCE), BuiltinSerializers.nullable(BooleanSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(IntSerializer.INSTANCE), BuiltinSerializers.nullable(BooleanSerializer.INSTANCE), BuiltinSerializers.nullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public BackupSettings deserialize(Decoder decoder) {
            // The same descriptor object must go to beginStructure, every element call and
            // endStructure.
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // Each local starts as null, which is also the value kept for any element the input
            // leaves out.
            String lastHost = null;
            Integer selfTimer = null;
            Integer intervalShots = null;
            Integer intervalSec = null;
            Boolean keepScreenOn = null;
            Integer bracketShots = null;
            Integer bracketStepThirds = null;
            Integer stackShots = null;
            Integer stackStep = null;
            Integer stackDrives = null;
            Boolean stackTowardFar = null;
            String autoDownload = null;
            Integer bulbSeconds = null;
            Boolean liveHistogram = null;
            Boolean liveGrid = null;
            // One bit per element that was present in the input.
            int seen = 0;
            boolean reading = true;
            // Reads elements in whatever order the input supplies them until decodeElementIndex
            // returns -1, the end-of-structure marker.
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current local is passed as the previous value and the returned value
                        // replaces it, so an element that appears twice ends with its last
                        // occurrence.
                        lastHost = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, lastHost);
                        // Bit i of seen marks element i: 1 here, 2 for selfTimer, doubling up to
                        // 16384 for liveGrid.
                        seen |= 1;
                        break;
                    case 1:
                        selfTimer = (Integer) composite.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, selfTimer);
                        seen |= 2;
                        break;
                    case 2:
                        intervalShots = (Integer) composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, intervalShots);
                        seen |= 4;
                        break;
                    case 3:
                        intervalSec = (Integer) composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, intervalSec);
                        seen |= 8;
                        break;
                    case 4:
                        keepScreenOn = (Boolean) composite.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, keepScreenOn);
                        seen |= 16;
                        break;
                    case 5:
                        bracketShots = (Integer) composite.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, bracketShots);
                        seen |= 32;
                        break;
                    case 6:
                        bracketStepThirds = (Integer) composite.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, bracketStepThirds);
                        seen |= 64;
                        break;
                    case 7:
                        stackShots = (Integer) composite.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, stackShots);
                        seen |= 128;
                        break;
                    case 8:
                        stackStep = (Integer) composite.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, stackStep);
                        seen |= 256;
                        break;
                    case 9:
                        stackDrives = (Integer) composite.decodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, stackDrives);
                        seen |= 512;
                        break;
                    case 10:
                        stackTowardFar = (Boolean) composite.decodeNullableSerializableElement(descriptor, 10, BooleanSerializer.INSTANCE, stackTowardFar);
                        seen |= 1024;
                        break;
                    case 11:
                        autoDownload = (String) composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, autoDownload);
                        seen |= 2048;
                        break;
                    case 12:
                        bulbSeconds = (Integer) composite.decodeNullableSerializableElement(descriptor, 12, IntSerializer.INSTANCE, bulbSeconds);
                        seen |= 4096;
                        break;
                    case 13:
                        liveHistogram = (Boolean) composite.decodeNullableSerializableElement(descriptor, 13, BooleanSerializer.INSTANCE, liveHistogram);
                        seen |= 8192;
                        break;
                    case 14:
                        liveGrid = (Boolean) composite.decodeNullableSerializableElement(descriptor, 14, BooleanSerializer.INSTANCE, liveGrid);
                        seen |= 16384;
                        break;
                    default:
                        // An index outside 0 to 14 is one this descriptor does not declare, so
                        // decoding fails instead of dropping the element.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // Builds through the marker constructor and then sets every field from the bitmask.
            // Example: input holding only selfTimer=5 and liveGrid=false gives seen = 2 | 16384 =
            // 16386, so those two fields get their values and the other thirteen are set to null.
            BackupSettings settings = new BackupSettings(0);
            // A missing element and an explicit null both end as null, because the default here is
            // null; the two branches differ only in whether the local is read.
            if ((seen & 1) == 0) {
                settings.lastHost = null;
            } else {
                settings.lastHost = lastHost;
            }
            if ((seen & 2) == 0) {
                settings.selfTimer = null;
            } else {
                settings.selfTimer = selfTimer;
            }
            if ((seen & 4) == 0) {
                settings.intervalShots = null;
            } else {
                settings.intervalShots = intervalShots;
            }
            if ((seen & 8) == 0) {
                settings.intervalSec = null;
            } else {
                settings.intervalSec = intervalSec;
            }
            if ((seen & 16) == 0) {
                settings.keepScreenOn = null;
            } else {
                settings.keepScreenOn = keepScreenOn;
            }
            if ((seen & 32) == 0) {
                settings.bracketShots = null;
            } else {
                settings.bracketShots = bracketShots;
            }
            if ((seen & 64) == 0) {
                settings.bracketStepThirds = null;
            } else {
                settings.bracketStepThirds = bracketStepThirds;
            }
            if ((seen & 128) == 0) {
                settings.stackShots = null;
            } else {
                settings.stackShots = stackShots;
            }
            if ((seen & 256) == 0) {
                settings.stackStep = null;
            } else {
                settings.stackStep = stackStep;
            }
            if ((seen & 512) == 0) {
                settings.stackDrives = null;
            } else {
                settings.stackDrives = stackDrives;
            }
            if ((seen & 1024) == 0) {
                settings.stackTowardFar = null;
            } else {
                settings.stackTowardFar = stackTowardFar;
            }
            if ((seen & 2048) == 0) {
                settings.autoDownload = null;
            } else {
                settings.autoDownload = autoDownload;
            }
            if ((seen & 4096) == 0) {
                settings.bulbSeconds = null;
            } else {
                settings.bulbSeconds = bulbSeconds;
            }
            if ((seen & 8192) == 0) {
                settings.liveHistogram = null;
            } else {
                settings.liveHistogram = liveHistogram;
            }
            if ((seen & 16384) == 0) {
                settings.liveGrid = null;
            } else {
                settings.liveGrid = liveGrid;
            }
            // Keeps the field stores above from being reordered after any later store that
            // publishes the returned reference.
            VarHandle.storeStoreFence();
            return settings;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements in index order. A null field is skipped unless the encoder asks for
         * defaults, so with defaults off an all-null instance encodes as an empty structure and
         * decodes back to an equal all-null instance.
         */
        public void serialize(Encoder encoder, BackupSettings value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // shouldEncodeDefaults is asked again for each element, and when it returns true even
            // null fields are written as explicit nulls.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || value.lastHost != null) {
                composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.lastHost);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 1) || value.selfTimer != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, value.selfTimer);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 2) || value.intervalShots != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, value.intervalShots);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 3) || value.intervalSec != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, value.intervalSec);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 4) || value.keepScreenOn != null) {
                composite.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, value.keepScreenOn);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 5) || value.bracketShots != null) {
                composite.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, value.bracketShots);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 6) || value.bracketStepThirds != null) {
                composite.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, value.bracketStepThirds);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 7) || value.stackShots != null) {
                composite.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, value.stackShots);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 8) || value.stackStep != null) {
                composite.encodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, value.stackStep);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 9) || value.stackDrives != null) {
                composite.encodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, value.stackDrives);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 10) || value.stackTowardFar != null) {
                composite.encodeNullableSerializableElement(descriptor, 10, BooleanSerializer.INSTANCE, value.stackTowardFar);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 11) || value.autoDownload != null) {
                composite.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, value.autoDownload);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 12) || value.bulbSeconds != null) {
                composite.encodeNullableSerializableElement(descriptor, 12, IntSerializer.INSTANCE, value.bulbSeconds);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 13) || value.liveHistogram != null) {
                composite.encodeNullableSerializableElement(descriptor, 13, BooleanSerializer.INSTANCE, value.liveHistogram);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 14) || value.liveGrid != null) {
                composite.encodeNullableSerializableElement(descriptor, 14, BooleanSerializer.INSTANCE, value.liveGrid);
            }
            // Closes the structure opened by beginStructure, even when no element was written.
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // BackupSettings has no type parameters, so there are no parameter serializers to
            // report.
            return BuiltinSerializers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload; a value of any other
            // type fails the cast with a ClassCastException.
            serialize(encoder, (BackupSettings) value);
        }
    }

    public static final class Companion {
        public KSerializer serializer() {
            // Returns the same singleton on every call.
            return $serializer.INSTANCE;
        }
    }
}
