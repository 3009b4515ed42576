/*
 * Mutable builder for Entry, holding an int version, a nested KeyValue entry and a byte-valued
 * payload, and producing an Entry through n() or build(). Data comes in through setVersion,
 * setPayload, mergeEntry, mergeFrom(Entry), or mergeFromInput, which parses an Entry from a
 * stream. The one-letter overrides forward to these named methods and return this. build() is n()
 * plus a rejection when the result's c() is false.
 */
package app.crypto.keys;

import b.b.c.Cd;
import b.b.c.Mc;
import b.b.c.Vc;
import b.b.c.dd;
import b.b.c.de_2;
import b.b.c.ed;
import b.b.c.gd;

import java.io.IOException;

public final class EntryBuilder extends b.b.c.tc implements EntryOrBuilder {
   private int version;
   private KeyValue entry;
   /**
    * When non-null, this replaces the entry field: mergeEntry delegates to it, and n() takes the
    * entry from its b().
    */
   private Cd<KeyValue, KeyValueBuilder2, KeyValueOrBuilder2> entryBuilder;
   private b.b.c.s payload;

   EntryBuilder() {
      // payload starts as the shared constant b.b.c.s.a, which mergeFrom uses as its "unset"
      // marker by reference.
      this.payload = b.b.c.s.a;
      this.maybeForceBuilderInitialization();
   }

   private EntryBuilder(b.b.c.uc parent) {
      super(parent);
      this.payload = b.b.c.s.a;
      this.maybeForceBuilderInitialization();
   }

   private void maybeForceBuilderInitialization() {
      Entry.ensureInitialized();
   }

   /**
    * Non-default fields only: builder version 2 merged with other version 0 keeps 2, and with
    * other version 4 becomes 4. The default instance itself is skipped by identity.
    */
   public EntryBuilder mergeFrom(Entry other) {
      if(other == Entry.getDefaultInstance()) {
         return this;
      }
      if(other.getVersion() != 0) {
         this.setVersion(other.getVersion());
      }
      if(other.hasEntry()) {
         this.mergeEntry(other.getEntry());
      }
      // A reference comparison, so a distinct byte object with empty or equal content is still
      // copied.
      if(other.getPayload() != b.b.c.s.a) {
         this.setPayload(other.getPayload());
      }
      this.mergeUnknownFields(other.d);
      this.k();
      return this;
   }

   /**
    * Merges instead of replacing: an entry already held is combined with value through a new
    * KeyValueBuilder2, and otherwise value is stored as given.
    */
   public EntryBuilder mergeEntry(KeyValue value) {
      Cd<KeyValue, KeyValueBuilder2, KeyValueOrBuilder2> builder = this.entryBuilder;
      if(builder == null) {
         KeyValue current = this.entry;
         if(current != null) {
            KeyValueBuilder2 merged = KeyValue.newBuilder(current);
            merged.mergeFrom(value);
            value = merged.n();
         }
         this.entry = value;
         this.k();
      } else {
         // The nested builder handles the merge itself; k() is not called on this path.
         builder.a(value);
      }
      return this;
   }

   public EntryBuilder setField(b.b.c.Pb field, Object value) {
      super.a_9(field, value);
      return this;
   }

   @Override
   public final EntryBuilder a(de_2 unknownFields) {
      super.a_10(unknownFields);
      return this;
   }

   public EntryBuilder mergeFromMessage(ed message) {
      if(message instanceof Entry) {
         this.mergeFrom((Entry)message);
         return this;
      } else {
         super.a_8(message);
         return this;
      }
   }

   /**
    * If parsing fails with Vc, the partially read Entry from ex.b() is merged before ex.k() is
    * rethrown, so the builder keeps what was read; with any other failure nothing is merged.
    */
   public EntryBuilder mergeFromInput(b.b.c.v input, b.b.c.fc extensionRegistry) throws IOException {
      Entry partial = null;
      Entry parsed;
      try {
         try {
            parsed = Entry.PARSER.a(input, extensionRegistry);
         } catch (Vc ex) {
            partial = (Entry)ex.b();
            throw ex.k();
         }
      } catch (Throwable t) {
         // keep whatever was read before the failure
         if(partial != null) {
            this.mergeFrom(partial);
         }
         throw t;
      }
      if(parsed != null) {
         this.mergeFrom(parsed);
      }
      return this;
   }

   @Override
   public b.b.c.a_2 a_8(ed message) {
      this.mergeFromMessage(message);
      return this;
   }

   @Override
   public b.b.c.a_2 a_5(b.b.c.v input, b.b.c.fc extensionRegistry) throws IOException {
      this.mergeFromInput(input, extensionRegistry);
      return this;
   }

   @Override
   public dd a(b.b.c.Pb field, Object value) {
      return this.setField(field, value);
   }

   @Override
   public dd a(ed message) {
      this.mergeFromMessage(message);
      return this;
   }

   @Override
   public gd a(b.b.c.v input, b.b.c.fc extensionRegistry) throws IOException {
      this.mergeFromInput(input, extensionRegistry);
      return this;
   }

   /**
    * Routes through a(de_2), which calls super.a_10 directly; pointing this at this.a_10 would
    * loop back into this override.
    */
   @Override
   public b.b.c.tc a_10(de_2 unknownFields) {
      return this.a(unknownFields);
   }

   public EntryBuilder addRepeatedField(b.b.c.Pb field, Object value) {
      super.b_4(field, value);
      return this;
   }

   public final EntryBuilder mergeUnknownFields(de_2 unknownFields) {
      return (EntryBuilder)super.b_5(unknownFields);
   }

   /**
    * Null is refused, so payload can only ever hold a non-null value passed in through this setter
    * or the initial constant.
    */
   public EntryBuilder setPayload(b.b.c.s value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.payload = value;
         this.k();
         return this;
      }
   }

   @Override
   public b.b.c.Fb b() {
      return EntryProtos.entryDescriptor;
   }

   @Override
   public b.b.c.a_2 b(de_2 unknownFields) {
      return this.mergeUnknownFields(unknownFields);
   }

   @Override
   public dd b(b.b.c.Pb field, Object value) {
      return this.addRepeatedField(field, value);
   }

   /**
    * Throws the exception from b.b.c.a_2.b(result) when result.c() is false. n() has already run
    * j(), so the builder state is left as it was after n().
    */
   @Override
   public Entry build() {
      Entry result = this.n();
      if(!result.c()) {
         throw b.b.c.a_2.b(result);
      } else {
         return result;
      }
   }

   public EntryBuilder setVersion(int value) {
      this.version = value;
      this.k();
      return this;
   }

   public EntryBuilder cloneBuilder() {
      return (EntryBuilder)super.clone_2();
   }

   @Override
   public Object clone() throws CloneNotSupportedException {
      return this.cloneBuilder();
   }

   @Override
   public Entry e() {
      return Entry.getDefaultInstance();
   }

   @Override
   protected Mc h() {
      Mc table = EntryProtos.entryFieldAccessorTable;
      table.a(Entry.class, EntryBuilder.class);
      return table;
   }

   /**
    * Hands version and payload across by reference. The entry comes from entryBuilder.b() if that
    * exists, and otherwise from entry, which stays null when never set. j() follows the
    * assignments.
    */
   @Override
   public Entry n() {
      Entry result = new Entry(this);
      result.version = this.version;
      Cd<KeyValue, KeyValueBuilder2, KeyValueOrBuilder2> builder = this.entryBuilder;
      result.entry = builder == null ? this.entry : builder.b();
      result.payload = this.payload;
      this.j();
      return result;
   }
}
