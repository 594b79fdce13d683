/*
 * Checks that each of the six hole kinds refuses its public fields and attributes with a message
 * set by its rank, reports as pt its node class with one array level per rank, and keeps a link to
 * the original through its tokens when copied. The companion's helpers build one hole of each kind
 * and reach the per-kind members that ast.Quasi does not declare.
 */
package scala.meta

import org.junit.Test
import org.junit.Assert._
import scala.meta.internal.ast._
import scala.meta.internal.tokens.TransformedTokens
import TreeTest._

object QuasiTest {
  // The six holes, each built by its factory.
  def holes(rank: Int): List[Quasi] = List(Term.For.Quasi(rank, "t"), Term.ForYield.Quasi(rank, "t"), Term.If.Quasi(rank, "t"), Term.Interpolate.Quasi(rank, "t"), Term.Super.Quasi(rank, "t"), Term.This.Quasi(rank, "t"))
  /**
   * Each accessor is wrapped in a thunk so the caller can run it inside refusal; every hole also
   * matches its node kind, which is what gives access to these fields.
   */
  def fields(hole: Quasi): List[() => Any] = hole match {
    case hole: Term.For => List(() => hole.enums, () => hole.body)
    case hole: Term.ForYield => List(() => hole.enums, () => hole.body)
    case hole: Term.If => List(() => hole.cond, () => hole.thenp, () => hole.elsep)
    case hole: Term.Interpolate => List(() => hole.prefix, () => hole.parts, () => hole.args)
    case hole: Term.Super => List(() => hole.thisp, () => hole.superp)
    case hole: Term.This => List(() => hole.qual)
  }
  /**
   * copy is declared per kind, not on ast.Quasi, so each hole is matched to its own Quasi type
   * first.
   */
  def copy(hole: Quasi, rank: Int): Quasi = hole match {
    case hole: Term.For.Quasi => hole.copy(rank = rank)
    case hole: Term.ForYield.Quasi => hole.copy(rank = rank)
    case hole: Term.If.Quasi => hole.copy(rank = rank)
    case hole: Term.Interpolate.Quasi => hole.copy(rank = rank)
    case hole: Term.Super.Quasi => hole.copy(rank = rank)
    case hole: Term.This.Quasi => hole.copy(rank = rank)
  }
}

class QuasiTest {
  import QuasiTest._

  @Test def holesRefuseEveryPublicAccessorByRank(): Unit = for ((rank, message) <- List(0 -> "unsupported unquoting position", 1 -> "unsupported splicing position"); hole <- holes(rank)) {
    // Every field plus env, typing, expansion and the three with-methods must throw
    // UnsupportedOperationException; productPrefix is the assertion message, so a failure names
    // the hole kind.
    val accessors = fields(hole) ++ List(() => hole.env, () => hole.typing, () => hole.expansion, () => hole.withEnv(Scope), () => hole.withAttrs(Type), () => hole.withExpansion(Expanded))
    for (accessor <- accessors) assertEquals(hole.productPrefix, message, refusal(accessor()))
    // The private accessors yield null on a hole, the same nulls the attribute dump shows.
    assertEquals(List(null, null, null, null), List(hole.privateEnv, hole.privateDenot, hole.privateTyping, hole.privateExpansion))
  }

  @Test def ptIsTheNodeClassWithAnArrayLevelPerRank(): Unit = {
    val kinds = List(classOf[Term.For], classOf[Term.ForYield], classOf[Term.If], classOf[Term.Interpolate], classOf[Term.Super], classOf[Term.This])
    assertEquals(kinds, holes(0).map(_.pt))
    assertEquals(kinds.map(_.arrayType()), holes(1).map(_.pt))
    // holes(2)(2) is the If hole at rank 2, so pt has two array levels.
    assertEquals(classOf[Array[Array[Term.If]]], holes(2)(2).pt)
  }

  @Test def copyKeepsTokensThroughTransformedTokens(): Unit = for (hole <- holes(0)) {
    val copied = copy(hole, 2)
    assertEquals(List(hole.productPrefix, 2, "t"), List(copied.productPrefix, copied.rank, copied.tree))
    // The copy's tokens lead back to the very hole it was copied from, checked by identity.
    assertSame(hole, copied.tokens.asInstanceOf[TransformedTokens].tree)
  }
}
