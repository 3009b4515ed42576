/*
 * Mutable builder for Profile that holds an int seq, a Session header and six byte-valued fields,
 * and turns them into an immutable Profile through n() or build(). Values arrive through the typed
 * setters, through mergeFrom(Profile), or through mergeFromInput, which parses a Profile from a
 * stream and merges it in. The one-letter overrides all forward to these named methods and return
 * this, so chained calls keep working whatever return type the caller sees. Each typed setter ends
 * with a call to k(), and n() ends with j() after every field has been handed over.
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

public final class ConfigBuilder2 extends b.b.c.tc implements ProfileOrBuilder {
   private int seq;
   private Session header;
   /**
    * When this is non-null it takes the place of the header field: mergeHeader forwards to it, and
    * n() reads the header from its b() instead.
    */
   private Cd<Session, SessionBuilder, SessionOrBuilder> headerBuilder;
   private b.b.c.s key;
   private b.b.c.s value;
   private b.b.c.s label;
   private b.b.c.s tag;
   private b.b.c.s extra;
   private b.b.c.s note;

   ConfigBuilder2() {
      // All six byte fields start as the same shared constant b.b.c.s.a, and mergeFrom compares
      // against that exact reference to decide whether a field counts as set.
      b.b.c.s empty = b.b.c.s.a;
      this.key = empty;
      this.value = empty;
      this.label = empty;
      this.tag = empty;
      this.extra = empty;
      this.note = empty;
      this.maybeForceBuilderInitialization();
   }

   private ConfigBuilder2(b.b.c.uc parent) {
      // Passes the parent to the superclass; the field defaults are the same as in the no-argument
      // constructor.
      super(parent);
      b.b.c.s empty = b.b.c.s.a;
      this.key = empty;
      this.value = empty;
      this.label = empty;
      this.tag = empty;
      this.extra = empty;
      this.note = empty;
      this.maybeForceBuilderInitialization();
   }

   private void maybeForceBuilderInitialization() {
      Profile.ensureInitialized();
   }

   /**
    * Copies only the fields of other that differ from their defaults, so a zero or unset value
    * never overwrites this builder. For example, builder seq 5 merged with other seq 0 stays 5,
    * while other seq 7 makes it 7.
    */
   public ConfigBuilder2 mergeFrom(Profile other) {
      // Identity check, so merging the default instance changes nothing, not even unknown fields.
      if(other == Profile.getDefaultInstance()) {
         return this;
      }
      if(other.getSeq() != 0) {
         this.setSeq(other.getSeq());
      }
      if(other.hasHeader()) {
         this.mergeHeader(other.getHeader());
      }
      // Uses a reference comparison, not equals, so any byte value that is a different object from
      // b.b.c.s.a is copied even when its content matches.
      if(other.getKey() != b.b.c.s.a) {
         this.setKey(other.getKey());
      }
      if(other.getValue() != b.b.c.s.a) {
         this.setValue(other.getValue());
      }
      if(other.getLabel() != b.b.c.s.a) {
         this.setLabel(other.getLabel());
      }
      if(other.getTag() != b.b.c.s.a) {
         this.setTag(other.getTag());
      }
      if(other.getExtra() != b.b.c.s.a) {
         this.setExtra(other.getExtra());
      }
      if(other.getNote() != b.b.c.s.a) {
         this.setNote(other.getNote());
      }
      // The unknown fields of other are merged into this builder's, not substituted for them.
      this.mergeUnknownFields(other.d);
      this.k();
      return this;
   }

   /**
    * Merges instead of replacing: if a header is already held, the result is a new Session built
    * from current with session merged on top; if none is held, session is stored as given.
    */
   public ConfigBuilder2 mergeHeader(Session session) {
      Cd<Session, SessionBuilder, SessionOrBuilder> builder = this.headerBuilder;
      if(builder == null) {
         Session current = this.header;
         if(current != null) {
            SessionBuilder merged = Session.newBuilder(current);
            merged.mergeFrom(session);
            session = merged.n();
         }
         this.header = session;
         this.k();
      } else {
         // With a nested builder present the merge is delegated to it, and k() is not called here.
         builder.a(session);
      }
      return this;
   }

   public ConfigBuilder2 setField(b.b.c.Pb field, Object value) {
      super.a_9(field, value);
      return this;
   }

   @Override
   public final ConfigBuilder2 a(de_2 unknownFields) {
      super.a_10(unknownFields);
      return this;
   }

   public ConfigBuilder2 mergeFromMessage(ed message) {
      if(message instanceof Profile) {
         this.mergeFrom((Profile)message);
         return this;
      } else {
         super.a_8(message);
         return this;
      }
   }

   /**
    * On a Vc failure, the Profile read so far (ex.b()) is merged before the exception from ex.k()
    * is rethrown. The builder can therefore keep part of a failed input. Other failures are
    * rethrown with nothing merged.
    */
   public ConfigBuilder2 mergeFromInput(b.b.c.v input, b.b.c.fc extensionRegistry) throws IOException {
      Profile partial = null;
      Profile parsed;
      try {
         try {
            parsed = Profile.PARSER.a(input, extensionRegistry);
         } catch (Vc ex) {
            partial = (Profile)ex.b();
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
    * Goes through a(de_2), which calls super.a_10 explicitly; calling this.a_10 here instead would
    * recurse into this same override.
    */
   @Override
   public b.b.c.tc a_10(de_2 unknownFields) {
      return this.a(unknownFields);
   }

   public ConfigBuilder2 addRepeatedField(b.b.c.Pb field, Object value) {
      super.b_4(field, value);
      return this;
   }

   public final ConfigBuilder2 mergeUnknownFields(de_2 unknownFields) {
      return (ConfigBuilder2)super.b_5(unknownFields);
   }

   /**
    * Null is rejected before assignment, so no byte setter can store null; setKey, setValue,
    * setLabel, setTag and setExtra repeat this check.
    */
   public ConfigBuilder2 setNote(b.b.c.s value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.note = value;
         this.k();
         return this;
      }
   }

   @Override
   public b.b.c.Fb b() {
      return ConfigProtos.configDescriptor;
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
    * Same as n(), except that it throws the exception built by b.b.c.a_2.b(result) when result.c()
    * is false; n() has already called j() by that point.
    */
   @Override
   public Profile build() {
      Profile result = this.n();
      if(!result.c()) {
         throw b.b.c.a_2.b(result);
      } else {
         return result;
      }
   }

   /**
    * Accepts any int, including 0, but a 0 set here is skipped if the built Profile is later
    * merged into another builder.
    */
   public ConfigBuilder2 setSeq(int value) {
      this.seq = value;
      this.k();
      return this;
   }

   public ConfigBuilder2 setKey(b.b.c.s value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.key = value;
         this.k();
         return this;
      }
   }

   /**
    * Narrows the superclass copy to this builder type; clone() relies on it.
    */
   public ConfigBuilder2 cloneBuilder() {
      return (ConfigBuilder2)super.clone_2();
   }

   @Override
   public Object clone() throws CloneNotSupportedException {
      return this.cloneBuilder();
   }

   public ConfigBuilder2 setTag(b.b.c.s value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.tag = value;
         this.k();
         return this;
      }
   }

   public ConfigBuilder2 setExtra(b.b.c.s value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.extra = value;
         this.k();
         return this;
      }
   }

   @Override
   public Profile e() {
      return Profile.getDefaultInstance();
   }

   public ConfigBuilder2 setValue(b.b.c.s value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.value = value;
         this.k();
         return this;
      }
   }

   public ConfigBuilder2 setLabel(b.b.c.s value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.label = value;
         this.k();
         return this;
      }
   }

   /**
    * Registers Profile and this builder class on the shared accessor table on every call before
    * returning it.
    */
   @Override
   protected Mc h() {
      Mc table = ConfigProtos.configFieldAccessorTable;
      table.a(Profile.class, ConfigBuilder2.class);
      return table;
   }

   /**
    * Fields are passed to the new Profile by reference. The header comes from headerBuilder.b()
    * when a nested builder exists, and otherwise from the header field, which is still null if
    * nothing was set or merged. j() runs only after all fields are assigned.
    */
   @Override
   public Profile n() {
      Profile result = new Profile(this);
      result.seq = this.seq;
      Cd<Session, SessionBuilder, SessionOrBuilder> builder = this.headerBuilder;
      result.header = builder == null ? this.header : builder.b();
      result.key = this.key;
      result.value = this.value;
      result.label = this.label;
      result.tag = this.tag;
      result.extra = this.extra;
      result.note = this.note;
      this.j();
      return result;
   }
}
