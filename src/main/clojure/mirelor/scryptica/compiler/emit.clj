;; Turns AST vectors into JavaScript source text. `emit` dispatches on a form's Clojure type:
;; literals and symbols become text directly, and vectors go to `*emit`, which dispatches on their
;; leading keyword and calls `emit` again on child forms. Block helpers take zero-argument
;; functions (thunks), so a block's contents are emitted only when `with-block` calls them. Every
;; branch returns a string that its parent concatenates.
(ns ^{:doc "functions for generating javascript from ast-vectors"} mirelor.scryptica.compiler.emit
  (:refer-clojure :exclude [munge])
  (:require [clojure.contrib.str-utils2 :as s2])
  (:use mirelor.scryptica.util)
  (:import (clojure.lang Symbol IPersistentVector Ratio ISeq Compiler)))

;; ## Emit

(declare emit *emit)

;; inserts a namespace declaration
(defn declare-ns [ns]
  ;; Each entry of `spaces` is one result of `steps` joined back with dots.
  (let [spaces (map #(s2/join "." %) 
                    (steps (s2/split (named ns) #"\.")))]
    ;; Only the first entry gets a `var`. Each entry is then set to `{}` only if it is falsy, so
    ;; objects that already exist are kept.
    (apply str "var " (first spaces) ";" 
           (map #(str "if (!" % ")" % "={};") spaces))))

(def infix-math? #{'+, '*, '-, '/})
(def infix-binary? #{'<, '>, '>=, '<=})

(defmacro domap [f & args]
  `(doall (map ~f ~@args)))

(defn emit-infix-math [s xs]
  ;; With one argument, - negates and / takes the reciprocal, as they do in Clojure.
  (let [unit ('{- 0 / 1} s)]
    (str "(" (s2/join s (if (and unit (not (next xs))) (cons unit xs) xs)) ")")))

(defn emit-infix-binary [s xs]
  (str "("
       ;; Each pair becomes `(a s b)`, and the pairs are chained with `&&`, so a comparison over
       ;; several arguments is emitted as a conjunction.
       (s2/join " && " (map (fn [[a b]] (str "(" a s b ")")) (as-pairs xs)))
       ")"))

(defn emit-not [x]
  (str "(!("
       x
       "))"))

(defn commas [coll]
  (s2/join ","  coll))

(defn ternary [test]
  ;; Treats 0 and "" as true and otherwise yields the value itself. For a test of `x` this gives
  ;; `(((x===0)||(x===""))?true:x)`.
  (str "(((" test "===0)||("test"===\"\"))?true:" test ")"))

(defn with-block [fs]
  ;; Accepts either one thunk or a seq of thunks; `domap` forces the lazy map so every thunk runs
  ;; before the braces close.
  (str "{"  (if (fn? fs) (fs)
                (apply str (domap #(%) fs))) "}"))

(defn strln [form] (fn [] (str form)))

(defn sc [v]
  ;; These form types end in a brace or bracket, so no semicolon follows them.
  (if (and (vector? v) ('#{:do :array :object :if} (first v))) "" ";"))

(defn doblock [form]
  (if (and (vector? form) (= :do (first form)))
    ;; A `:do` form already emits its own braces; any other form is wrapped in a brace block with a
    ;; trailing semicolon.
    (emit form) (with-block (fn[] (str (emit form) ";")))))

(defn jsobj [kvs]
  (if-not (seq kvs)
    "{}"
    (let [ps (partition 2 (map emit kvs))
          ;; one separator per entry, pairs are joined by commas
          cs (append "" (take (dec (count ps)) (repeat ",")))]
      ;; `map` stops at the shorter of `ps` and `cs`, pairing each key/value with the separator
      ;; that follows it.
      (with-block (map (fn [[k v] s] (fn [] (str k ":" v s))) ps cs)))))

(defn munge [sym]
  (let [^String s (name sym)]
    (cond
     ;; A dotted name is munged one segment at a time and rejoined, so `foo-bar.baz` stays a
     ;; property access (`foo_bar.baz`). A leading or trailing dot is rejected.
     (not (.contains s ".")) (clojure.lang.Compiler/munge s)

     (.startsWith  s ".") (raise! "invalid symbol:" s)
     (.endsWith s ".") (raise! "invalid symbol:" s)

     :else (let [[a & bs] (s2/split s #"\.")]
             (s2/join "." 
                      (cons (clojure.lang.Compiler/munge a)
                            (map #(clojure.lang.Compiler/munge %) bs)))))))

(defmulti emit type)

;; booleans are converted to strings "true", "false", etc
(defmethod emit Boolean [x] (str x))

;; ie "foo" => "\"foo\""
(defmethod emit String [x] (pr-str x))

;; ie 'foo => "foo"
(defmethod emit Symbol [x] (munge x))

;; ie 1/3 => 0.3333333..
(defmethod emit clojure.lang.Ratio [x] (float x))

;; ie 1 => "1", 1.23 => "1.23", etc
(defmethod emit Number [x] (str x))

;; nil => "null"
(defmethod emit nil [x] "null")

(defmethod emit clojure.lang.IPersistentVector [x] (*emit x))

(defmethod emit :default [x]
  (raise! (str "invalid form passed to emitter" x)))


;; An empty vector has a nil first element and dispatches to the nil method below.
(defmulti *emit first)

;; vector literal
;; [1,2,3] => "[1,2,3]"
(defmethod *emit :array [[_ & body]]
  (str "[" (commas (map emit body)) "]"))

;; object literal
;; ie {:foo 1 :bar 2} => "{foo:1,bar:2}"
(defmethod *emit :object [[_ & body]]
  (apply jsobj body))

(defmethod *emit :aset! [[_ object key body ]]
  ;; The key is always written as a quoted string inside brackets.
  (str (emit object) "[" (pr-str (named key)) "]=" (emit body)))

(defmethod *emit :new [[_ & body]]
  (str "new " (*emit (vec (cons :call body)))))

(defmethod *emit :index [[_ k v]]
  ;; The key comes before the object in this form.
  (str (emit v) "[" (emit k) "]"))

;; ex fooo(bar, baz)
(defmethod *emit :call [[_ op & body]]
  (str
   (emit op)
   "("
   (s2/join ","  (map emit body))
   ")"))

(defmethod *emit :do [[_ & forms]]
  (let [fs (map #(fn [] (apply str (emit %) (sc %))) forms)]
    (with-block fs)))

;; if
;; [:if test then else]

(defmethod *emit :if [[_ test then else]]
  (str "if"
       (ternary (emit test))
       (doblock then)
       (if else (str " else " (doblock else)) "")))

;; do-while
(defmethod *emit :do-while [[_ test body]]
  (str "do " (emit body) "while (" (emit test) ")"))

;; set!
(defmethod *emit :set! [[_ x y]]
  (str (emit x) "=" (emit y)))

;; var
(defmethod *emit :var [[_ x y]]
  ;; The name `x` is inserted raw; the initial value is emitted only when it is non-nil.
  (str "var " x (if (nil? y) "" (str "=" (emit y)))))

(defmethod *emit :args [[_ & xs]]
  (str "(" (commas (map emit xs)) ")"))

;; fn
(defmethod *emit :fn [[_ a b]]
  (str "(function" (emit a) (emit b) ")"))

;; def
(defmethod *emit :def [[_ ns x y :as node]]
  ;; `x` is munged before it is prefixed with the namespace, and the combined symbol is munged
  ;; again by `emit`. A def that no defscrypt gave a namespace, [:def x y], assigns x itself.
  (if (= 3 (count node))
    (str (emit ns) "=" (emit x))
    (str (emit (symbol (str (name ns) "." (munge x))))
         "=" (emit y))))

;; ns
(defmethod *emit :ns [[_ ns]]
  (declare-ns ns))

;; throw
(defmethod *emit :throw [[_ v]]
  (str "throw "
       ;; A string is thrown as a JS string literal; any other value is printed with `pr-str`.
       (if (string? v) (emit v)
           (pr-str v))))

(defmethod *emit :return [[_ v]]
  (str "return " v))

;; this is different than if - it compiles to a plain if statement without
;; the ternary test
(defmethod *emit :test [[_ test then & more]]
  (str "if (" (emit test) "){" (emit then) "}"
    (if more (str 
              "else{" 
              (emit (first more)) "}") "")))

(defmethod *emit :case [[_ v & pairs]]
  ;; An odd number of items after `v` means the last one is the default. For `[:case x 1 a 2 b c]`,
  ;; the cases are `1 a 2 b` and the default is `c`. Without a default, a throw statement is
  ;; inserted as text.
  (let [odd-count (odd? (count pairs))
        default-form (if odd-count (last pairs)
                       "throw 'no matching clause'")
        cases (if odd-count (butlast pairs) pairs)]
  (str "switch(" v "){"
    (apply str 
      (map (fn [[a b]] (str "case " (emit a) ":{" 
                            (emit b) ";break;}"))
           (partition 2 cases)))
   "default:{"
   (if odd-count (emit default-form) default-form)
   "}}")))

(defmethod *emit :inline [[_ op & body]]
  (cond
   ;; handle math ops
   (infix-math? op) (emit-infix-math op (map emit body))
   (infix-binary? op) (emit-infix-binary op (map emit body))
   (= 'not op) (emit-not (emit (first body)))
   ;; With a single argument this returns the boolean `true`. Otherwise `=` becomes loose `==`, and
   ;; `==` becomes strict `===`.
   (= '= op) (if (= 1 (count body)) true 
                 (emit-infix-binary '== (map emit body)))
   (= '== op) (if (= 1 (count body)) true 
                  (emit-infix-binary '=== (map emit body)))
   (= 'mod op) (if-not (= 2 (count body))
                 (raise! "mod takes two arguments")
                 (emit-infix-binary '% (map emit body)))
   (= 'type op) (if-not (= 1 (count body))
                  (raise! "type takes one argument")
                  (str "typeof " (emit (first body))))
   (= 'instance? op)  (if-not (= 2 (count body))
                          (raise! "instance? takes two arguments")
                          (str (emit (first body))
                               " instanceof "
                               (emit (last body))))))

(defmethod *emit nil [[& _]]
  "")
