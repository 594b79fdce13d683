/*
 * Declares the term node kinds and, for each, a companion whose apply builds a private Impl from a
 * fresh State(). Real nodes extend Attributed and keep their fields with env, denotation, typing
 * and expansion, while holes (each Quasi) extend Node and keep only a rank and an arbitrary tree.
 * Every Impl's rebuild returns a new instance with the same fields and the given State, and
 * Node.privateCopy calls it, so copies and with-methods yield new nodes and leave the receiver as
 * it was. Lit and Term.Name take their behaviour from Leaf; the other kinds forward to, or mix in,
 * a per-kind Api type, so an Impl holds only fields and rebuild.
 */
package scala.meta
package internal
package ast

import scala.collection.immutable.Seq
import scala.meta.tokens.Tokens
import scala.meta.internal.semantic._

object Name {
  /**
   * The node kinds allowed as the qualifier of Term.This and Term.Super; Term.Name is one of them.
   */
  trait Qualifier extends Tree
}

/**
 * A literal leaf whose one field is typed Any, so any object can be stored; the private
 * constructor leaves Lit.apply and rebuild as the only ways to build one.
 */
final class Lit private (val value: Any, initial: State) extends Leaf(initial) {
  private[meta] type ThisType = Lit
  /**
   * Keeps value and swaps the state, so Leaf's withTokens, withEnv, withAttrs and the rest return
   * a Lit with the same value.
   */
  protected def rebuild(state: State): Lit = new Lit(value, state)
  /**
   * Reads the companion's constant, so every Lit reports the same tag whatever its state.
   */
  private[meta] def privateTag: Int = Lit.privateTag
  override def productPrefix: String = "Lit"
  def productArity: Int = 1
  /**
   * Index 0 is the only field; any other index throws with the index as message, e.g.
   * productElement(1) throws IndexOutOfBoundsException("1"), and Product's default productIterator
   * walks these elements.
   */
  def productElement(n: Int): Any = n match { case 0 => value case _ => throw new IndexOutOfBoundsException(n.toString) }
}
object Lit {
  def apply(value: Any): Lit = new Lit(value, State())
  private[meta] final val privateTag = 1
}

trait Term extends Tree

object Term {
  /**
   * A name leaf that is at once the public scala.meta.Term.Name, a Term and a qualifier, so it
   * fits any field typed as one of these; Leaf refuses withAttrs on it because a name needs its
   * denotation and typing set together.
   */
  final class Name private (val value: String, initial: State) extends Leaf(initial) with scala.meta.Term.Name with Term with ast.Name.Qualifier {
    private[meta] type ThisType = Name
    protected def rebuild(state: State): Name = new Name(value, state)
    private[meta] def privateTag: Int = Name.privateTag
    override def productPrefix: String = "Term.Name"
    def productArity: Int = 1
    def productElement(n: Int): Any = n match { case 0 => value case _ => throw new IndexOutOfBoundsException(n.toString) }
  }
  object Name {
    def apply(value: String): Name = new Name(value, State())
    private[meta] final val privateTag = 2
  }

  /**
   * Narrows the result of each with-method to This, so chaining them on a Term.This keeps the
   * kind; the hole narrows withTokens and privateWithFlags further to Quasi.
   */
  trait This extends Term {
    private[meta] type ThisType <: This
    def qual: ast.Name.Qualifier
    def withTokens(tokens: Tokens): This
    private[meta] def privateWithFlags(flags: Int): This
    private[meta] def withEnv(env: Environment): This
    private[meta] def withAttrs(typingLike: TypingLike): This
    private[meta] def withExpansion(expansionLike: ExpansionLike): This
  }
  object This {
    /**
     * Returns Api rather than This so callers can reach copy; the fresh State gives flags 0, no
     * tokens and Zero attributes.
     */
    def apply(qual: ast.Name.Qualifier): Api = new Impl(State(), qual)
    private[meta] final val privateTag = 3
    // A real Term.This: every member forwards to TermThisApiClass.
    trait Api extends This {
      /**
       * The default is the current qualifier, so copy() with no arguments still goes through
       * TermThisApiClass.copy.
       */
      def copy(qual: ast.Name.Qualifier = qual): This = TermThisApiClass.copy(this)(qual)
      private[meta] def privateWithFlags(flags: Int): This = TermThisApiClass.privateWithFlags(this, flags)
      def withTokens(tokens: Tokens): This = TermThisApiClass.withTokens(this, tokens)
      private[meta] def withEnv(env: Environment): This = TermThisApiClass.withEnv(this, env)
      private[meta] def withAttrs(typingLike: TypingLike): This = TermThisApiClass.withAttrs(this, typingLike)
      private[meta] def withExpansion(expansionLike: ExpansionLike): This = TermThisApiClass.withExpansion(this, expansionLike)
      private[meta] def privateTag: Int = TermThisApiClass.privateTag(this)
      override def productPrefix: String = TermThisApiClass.productPrefix(this)
      def productArity: Int = TermThisApiClass.productArity(this)
      def productElement(n: Int): Any = TermThisApiClass.productElement(this, n)
      override def productIterator: Iterator[Any] = TermThisApiClass.productIterator(this)
    }
    /**
     * The only concrete Term.This: Attributed supplies the attributes from the state and Api the
     * rest, and ThisType = This makes privateCopy's result typed as This rather than Impl.
     */
    private class Impl(initial: State, val qual: ast.Name.Qualifier) extends Attributed(initial) with Api {
      private[meta] type ThisType = This
      protected def rebuild(state: State): This = new Impl(state, qual)
    }

    /**
     * A hole in the place of a Term.This; it is a Term.This by type, so it fits any field typed as
     * one, but its copy takes a rank and a tree instead of qual.
     */
    trait Quasi extends This with ast.Quasi {
      private[meta] type ThisType <: Quasi
      def copy(rank: Int = rank, tree: Any = tree): Quasi
      def withTokens(tokens: Tokens): Quasi
      private[meta] def privateWithFlags(flags: Int): Quasi
    }
    object Quasi {
      /**
       * Rank and tree are stored as given, with no check of either, and the hole starts from a
       * fresh state like a real node.
       */
      def apply(rank: Int, tree: Any): Quasi = new Impl(State(), rank, tree)
      private[meta] final val privateTag = 4
      // A Term.This hole: every member forwards to TermThisQuasiApiClass.
      trait Api extends Quasi {
        /**
         * Result type Nothing: a call to this or any other Nothing-typed member here never
         * completes normally, so no field or attribute can be read from a hole through the public
         * API.
         */
        def env: Nothing = TermThisQuasiApiClass.env(this)
        /**
         * Unlike env, typing and expansion, the private accessors have real result types, so
         * internal code can call them on a hole without meeting Nothing.
         */
        private[meta] def privateEnv: Environment = TermThisQuasiApiClass.privateEnv(this)
        private[meta] def privateDenot: Denotation = TermThisQuasiApiClass.privateDenot(this)
        def typing: Nothing = TermThisQuasiApiClass.typing(this)
        private[meta] def privateTyping: Typing = TermThisQuasiApiClass.privateTyping(this)
        def expansion: Nothing = TermThisQuasiApiClass.expansion(this)
        private[meta] def privateExpansion: Expansion = TermThisQuasiApiClass.privateExpansion(this)
        def qual: Nothing = TermThisQuasiApiClass.qual(this)
        private[meta] def withEnv(env: Environment): Nothing = TermThisQuasiApiClass.withEnv(this, env)
        private[meta] def withAttrs(typingLike: TypingLike): Nothing = TermThisQuasiApiClass.withAttrs(this, typingLike)
        private[meta] def withExpansion(expansionLike: ExpansionLike): Nothing = TermThisQuasiApiClass.withExpansion(this, expansionLike)
        def pt: Class[_] = TermThisQuasiApiClass.pt(this)
        /**
         * Both defaults are the current values, so copy(rank = 2) changes only the rank and keeps
         * the tree.
         */
        def copy(rank: Int = rank, tree: Any = tree): Quasi = TermThisQuasiApiClass.copy(this)(rank, tree)
        private[meta] def privateWithFlags(flags: Int): Quasi = TermThisQuasiApiClass.privateWithFlags(this, flags)
        def withTokens(tokens: Tokens): Quasi = TermThisQuasiApiClass.withTokens(this, tokens)
        private[meta] def privateTag: Int = TermThisQuasiApiClass.privateTag(this)
        override def productPrefix: String = TermThisQuasiApiClass.productPrefix(this)
        def productArity: Int = TermThisQuasiApiClass.productArity(this)
        def productElement(n: Int): Any = TermThisQuasiApiClass.productElement(this, n)
        override def productIterator: Iterator[Any] = TermThisQuasiApiClass.productIterator(this)
      }
      /**
       * Extends Node, not Attributed, so the state supplies only flags and tokens; rebuild still
       * carries the whole state into the new instance.
       */
      private class Impl(initial: State, val rank: Int, val tree: Any) extends Node(initial) with Api {
        private[meta] type ThisType = Quasi
        protected def rebuild(state: State): Quasi = new Impl(state, rank, tree)
      }
    }
  }

  /**
   * Declares only the fields, so through a Term.Super the with-methods keep Tree's result types;
   * the hole narrows withTokens and privateWithFlags back to Quasi.
   */
  trait Super extends Term {
    def thisp: ast.Name.Qualifier
    def superp: ast.Name.Qualifier
  }
  object Super {
    trait Quasi extends Super with ast.Quasi {
      private[meta] type ThisType <: Quasi
      def copy(rank: Int = rank, tree: Any = tree): Quasi
      def withTokens(tokens: Tokens): Quasi
      private[meta] def privateWithFlags(flags: Int): Quasi
    }
    object Quasi {
      /**
       * The companion builds only holes; each starts from a fresh State.
       */
      def apply(rank: Int, tree: Any): Quasi = new Impl(State(), rank, tree)
      private[meta] final val privateTag = 5
      // A Term.Super hole: every member forwards to TermSuperQuasiApiClass.
      trait Api extends Quasi {
        def env: Nothing = TermSuperQuasiApiClass.env(this)
        private[meta] def privateEnv: Environment = TermSuperQuasiApiClass.privateEnv(this)
        private[meta] def privateDenot: Denotation = TermSuperQuasiApiClass.privateDenot(this)
        def typing: Nothing = TermSuperQuasiApiClass.typing(this)
        private[meta] def privateTyping: Typing = TermSuperQuasiApiClass.privateTyping(this)
        def expansion: Nothing = TermSuperQuasiApiClass.expansion(this)
        private[meta] def privateExpansion: Expansion = TermSuperQuasiApiClass.privateExpansion(this)
        def thisp: Nothing = TermSuperQuasiApiClass.thisp(this)
        def superp: Nothing = TermSuperQuasiApiClass.superp(this)
        private[meta] def withEnv(env: Environment): Nothing = TermSuperQuasiApiClass.withEnv(this, env)
        private[meta] def withAttrs(typingLike: TypingLike): Nothing = TermSuperQuasiApiClass.withAttrs(this, typingLike)
        private[meta] def withExpansion(expansionLike: ExpansionLike): Nothing = TermSuperQuasiApiClass.withExpansion(this, expansionLike)
        def pt: Class[_] = TermSuperQuasiApiClass.pt(this)
        def copy(rank: Int = rank, tree: Any = tree): Quasi = TermSuperQuasiApiClass.copy(this)(rank, tree)
        private[meta] def privateWithFlags(flags: Int): Quasi = TermSuperQuasiApiClass.privateWithFlags(this, flags)
        def withTokens(tokens: Tokens): Quasi = TermSuperQuasiApiClass.withTokens(this, tokens)
        private[meta] def privateTag: Int = TermSuperQuasiApiClass.privateTag(this)
        override def productPrefix: String = TermSuperQuasiApiClass.productPrefix(this)
        def productArity: Int = TermSuperQuasiApiClass.productArity(this)
        def productElement(n: Int): Any = TermSuperQuasiApiClass.productElement(this, n)
        override def productIterator: Iterator[Any] = TermSuperQuasiApiClass.productIterator(this)
      }
      private class Impl(initial: State, val rank: Int, val tree: Any) extends Node(initial) with Api {
        private[meta] type ThisType = Quasi
        protected def rebuild(state: State): Quasi = new Impl(state, rank, tree)
      }
    }
  }

  /**
   * enums are typed by the public scala.meta.Enumerator trait, so any implementation of it can be
   * stored.
   */
  trait ForYield extends Term {
    private[meta] type ThisType <: ForYield
    def enums: Seq[scala.meta.Enumerator]
    def body: Term
    def withTokens(tokens: Tokens): ForYield
    private[meta] def privateWithFlags(flags: Int): ForYield
    private[meta] def withEnv(env: Environment): ForYield
    private[meta] def withAttrs(typingLike: TypingLike): ForYield
    private[meta] def withExpansion(expansionLike: ExpansionLike): ForYield
  }
  object ForYield {
    /**
     * Returns Api, like Term.This.apply, so the result offers copy without a cast.
     */
    def apply(enums: Seq[scala.meta.Enumerator], body: Term): Api = new Impl(State(), enums, body)
    private[meta] final val privateTag = 6
    // A real Term.ForYield, with copy; TermForYieldApi supplies its members.
    trait Api extends ForYield {
      /**
       * Only copy is declared here; TermForYieldApi, mixed into Impl last, must supply it along
       * with the other members that Api leaves abstract.
       */
      def copy(enums: Seq[scala.meta.Enumerator] = enums, body: Term = body): ForYield
    }
    private class Impl(initial: State, val enums: Seq[scala.meta.Enumerator], val body: Term) extends Attributed(initial) with Api with TermForYieldApi {
      private[meta] type ThisType = ForYield
      protected def rebuild(state: State): ForYield = new Impl(state, enums, body)
    }

    trait Quasi extends ForYield with ast.Quasi {
      private[meta] type ThisType <: Quasi
      def copy(rank: Int = rank, tree: Any = tree): Quasi
      def withTokens(tokens: Tokens): Quasi
      private[meta] def privateWithFlags(flags: Int): Quasi
    }
    object Quasi {
      def apply(rank: Int, tree: Any): Quasi = new Impl(State(), rank, tree)
      private[meta] final val privateTag = 7
      /**
       * This hole has no forwarding Api trait: its members come from the mixed-in
       * TermForYieldQuasiApi, and Node gives flags and tokens.
       */
      private class Impl(initial: State, val rank: Int, val tree: Any) extends Node(initial) with Quasi with TermForYieldQuasiApi {
        private[meta] type ThisType = Quasi
        protected def rebuild(state: State): Quasi = new Impl(state, rank, tree)
      }
    }
  }

  trait For extends Term {
    def enums: Seq[scala.meta.Enumerator]
    def body: Term
  }
  object For {
    trait Quasi extends For with ast.Quasi {
      private[meta] type ThisType <: Quasi
      def copy(rank: Int = rank, tree: Any = tree): Quasi
      def withTokens(tokens: Tokens): Quasi
      private[meta] def privateWithFlags(flags: Int): Quasi
    }
    object Quasi {
      def apply(rank: Int, tree: Any): Quasi = new Impl(State(), rank, tree)
      private[meta] final val privateTag = 8
      /**
       * Same shape as the ForYield hole: Quasi fixes the types and TermForQuasiApi supplies the
       * members.
       */
      private class Impl(initial: State, val rank: Int, val tree: Any) extends Node(initial) with Quasi with TermForQuasiApi {
        private[meta] type ThisType = Quasi
        protected def rebuild(state: State): Quasi = new Impl(state, rank, tree)
      }
    }
  }

  trait If extends Term {
    def cond: Term
    def thenp: Term
    def elsep: Term
  }
  object If {
    trait Quasi extends If with ast.Quasi {
      private[meta] type ThisType <: Quasi
      def copy(rank: Int = rank, tree: Any = tree): Quasi
      def withTokens(tokens: Tokens): Quasi
      private[meta] def privateWithFlags(flags: Int): Quasi
    }
    object Quasi {
      def apply(rank: Int, tree: Any): Quasi = new Impl(State(), rank, tree)
      private[meta] final val privateTag = 9
      /**
       * Impl names no Quasi trait itself; since apply returns it as an If.Quasi,
       * TermIfQuasiApiClass must make it one.
       */
      private class Impl(initial: State, val rank: Int, val tree: Any) extends Node(initial) with TermIfQuasiApiClass {
        private[meta] type ThisType = Quasi
        protected def rebuild(state: State): Quasi = new Impl(state, rank, tree)
      }
    }
  }

  trait Interpolate extends Term {
    private[meta] type ThisType <: Interpolate
    /**
     * Inside object Term, Name resolves to Term.Name, so the prefix is always a term name and
     * never ast.Name.
     */
    def prefix: Name
    def parts: Seq[Lit]
    def args: Seq[Term]
    def withTokens(tokens: Tokens): Interpolate
    private[meta] def privateWithFlags(flags: Int): Interpolate
    private[meta] def withEnv(env: Environment): Interpolate
    private[meta] def withAttrs(typingLike: TypingLike): Interpolate
    private[meta] def withExpansion(expansionLike: ExpansionLike): Interpolate
  }
  object Interpolate {
    /**
     * Returns TermInterpolateApiClass, the type that carries copy, so the example and tests can
     * call copy on the result directly.
     */
    def apply(prefix: Name, parts: Seq[Lit], args: Seq[Term]): TermInterpolateApiClass = new Impl(State(), prefix, parts, args)
    private[meta] final val privateTag = 10
    private class Impl(initial: State, val prefix: Name, val parts: Seq[Lit], val args: Seq[Term]) extends Attributed(initial) with TermInterpolateApiClass {
      private[meta] type ThisType = Interpolate
      protected def rebuild(state: State): Interpolate = new Impl(state, prefix, parts, args)
    }

    trait Quasi extends Interpolate with ast.Quasi {
      private[meta] type ThisType <: Quasi
      def copy(rank: Int = rank, tree: Any = tree): Quasi
      def withTokens(tokens: Tokens): Quasi
      private[meta] def privateWithFlags(flags: Int): Quasi
    }
    object Quasi {
      def apply(rank: Int, tree: Any): Quasi = new Impl(State(), rank, tree)
      private[meta] final val privateTag = 11
      /**
       * As with the If hole, TermInterpolateQuasiApiClass must make Impl an Interpolate.Quasi,
       * since apply returns it as one.
       */
      private class Impl(initial: State, val rank: Int, val tree: Any) extends Node(initial) with TermInterpolateQuasiApiClass {
        private[meta] type ThisType = Quasi
        protected def rebuild(state: State): Quasi = new Impl(state, rank, tree)
      }
    }
  }
}
