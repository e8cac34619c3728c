;; Turns Clojure forms that have already been macroexpanded into nested vector ASTs for a
;; JavaScript emitter. The `build` multimethod dispatches on the type of a form, and lists go on to
;; `build-list`, which dispatches on the head of the list. Every subexpression is evaluated into a
;; fresh gensym temporary by passing `{:tsym temp}`, which makes `trace-c` wrap the result in
;; `[:set! temp ...]`. The caller's options reach only tail positions, so a `recur` is accepted
;; only where the loop's flag symbol has arrived. Function bodies and loops become `do-while`
;; blocks that a recur flag restarts.
(ns ^{:doc "functions for processing clojure special forms
   into javascript asts"}
  mirelor.scryptica.compiler.ast
  (:use mirelor.scryptica.util
        mirelor.scryptica.compiler.pre
        clojure.walk
        clojure.contrib.seq-utils
        clojure.contrib.def)
  (:import (clojure.lang Ratio Symbol ISeq IPersistentVector IPersistentMap Keyword)))

(declare build-list)

(defvar special-form?
  '#{new var set! recur . do fn* throw case let* aget loop* if def}
  "the core set of forms that the compiler recognizes (not including lists)")

(defvar inline-form?
  '#{== instance? + * - / < = > >= <= mod type not}
  "instructs the emitter that a particular function-call should be
inlined when not being used as a value. Primarily used for
native js operators/literals, but is extendable.")

;; Only `if`, `do` and `let*` are searched, along their tail positions. `(drop 2 node)` skips the
;; `if` symbol and its test, so only the then and else branches count. Anything that is not a seq
;; yields nil.
(defn- *has-recur?
  [node]
  (if (instance? ISeq node)
    (condp #(% %2) (first node)
      '#{recur} true
      '#{if} (some identity (map *has-recur? (drop 2 node)))
      '#{do let*} (*has-recur? (last node))
      false)))

(defn has-recur?
  "helper for finding implicit loop in fn*"
  [fn-tail]
  (*has-recur? (last fn-tail)))

(defn ast
  "sugar for building ast vectors"
  [sig & content]
  (apply vector sig content))

(defn trace
  "sugar for tracing values"
  [sym val]
  (ast :set! sym val))

(defn trace-c
  "convenience for tail expressions that
   may or may not need tracing"
  [opts expr]
  (if-let [t (:tsym opts)]
    (trace t expr)
    expr))

(defn gen-aliases
  "walks a binding form and generates aliases"
  [bindings]
  ;; Each name gets a fresh gensym. Later pairs in the result pass through `replace-if`, which
  ;; replaces anything equal to x with that gensym. For example, `[a 1 b a]` gives `[g1 1 g2 g1]`.
  ;; The last pair is never rewritten, so it just receives a gensym.
  (when-let [[x y & more] (seq bindings)]
    (lazy-seq
     (if (seq more)
       (let [a (gensym)]
         (apply conj [] a y (replace-if #(= x %1) (constantly a) (gen-aliases more))))
       [(gensym) y]))))

(defn alias-bind
  "replaces symbols in form with generated aliases.
   expects to be called with a complete bound form,
   eg. (let* [a 1 b 2] (...)).
   Returns an aliased version of the form"
  [[head bindings & body]]
  ;; `zipmap` keeps the last alias for a repeated name, so in `[x 1 x 2]` the body sees the second
  ;; binding, as Clojure shadowing requires. Conj onto the body seq prepends, giving `(head n-vec
  ;; ...body)`.
  (let [n-vec   (vec (gen-aliases bindings))
        a-map (zipmap (take-nth 2 bindings) (take-nth 2 n-vec))
        n-body  (replace-if a-map a-map body)]
    (conj n-body n-vec head)))

(defn ast-binding
  "shortcut for generating ast forms from a binding"
  [bs]
  (apply ast :do (map #(apply ast :var %) (partition 2 bs))))

(defn ast-set!
  "shortcut for generating set! forms (primarily for recur)"
  [bs]
  (apply ast :do (map #(apply ast :set! %) (partition 2 bs))))

(defn ast-do
  "shortcut for do blocks"
  [coll]
  (vec (cons :do coll)))

(defmulti build
  "builds an ast node from a form.
   options is a map with any of the following keys:
   :tsym -> tail symbol
   :rsym -> recursion symbol
   :rbs  -> seq of symbols bound to the recursion
   :ns   -> current javascript namespace symbol"
  {:tag clojure.lang.MultiFn
   :arglists '([form] [form options])}
  (fn [x & o] (type x)))

(defmethod build ISeq
;; lists and special forms
  ([x opts]
     (build-list x opts))
  ([x] (build x {})))

(defmethod build IPersistentMap
  ([x opts]
     ;; Each value is evaluated into its own temporary before the object exists, and the keys are
     ;; assigned only afterwards. Keys are built with no options, so a keyword key becomes its name
     ;; string.
     (let [osym    (gensym "__object__")
           s       (seq x)
           ks      (map #(build (first %)) s)
           values  (map second s)
           tmps    (for [_ ks] (gensym))
           vs      (map (fn [v t] [:do [:var t] (build v {:tsym t})]) values tmps)
           sets!   (map (fn [k t] [:set! [:index k osym] t]) ks tmps)]
       [:do
        (ast-do vs)
        [:var osym [:new 'Object]]
        (ast-do sets!)
        (trace-c opts osym)]))
  ([x] (build x {})))

(defmethod build Symbol
  ([x opts] (trace-c opts x))
  ([x]      (build x {})))

(defmethod build Keyword
  ;; A keyword becomes its plain name string, so `:foo` yields "foo".
  ([x opts] (trace-c opts (name x)))
  ([x]      (build x {})))

(defmethod build Ratio
  ;; A ratio is emitted as a float, since JavaScript has no rational type.
  ([x opts] (trace-c opts (double x)))
  ([x]      (build x {})))

(defmethod build Object
  ([x opts] (trace-c opts x))
  ([x]      (build x {})))

(defmethod build nil
  ([x opts] (trace-c opts x))
  ([x]      (build x {})))

(defn build-do
  "helper for attaching trace to tail positions in a 'do form"
  [forms opts]
  (when *debug* (println "in build-do, opts are:" opts))
  ;; Only the last form receives opts, so its value is traced and only it may contain `recur`.
  ;; Earlier forms are built for their side effects alone.
  (if-not forms
    [:do]
    [:do
     (ast-do (map build (butlast forms) ))
     (build (last forms) opts)]))

(defn trace-aliases
  "helper for expanding bindings/arguments"
  ([binding]
     (trace-aliases (take-nth 2 binding) (take-nth 2 (rest binding))))
  ;; The arguments are mapped as (exprs, aliases). Each expression is built with its alias as the
  ;; tail symbol, which declares and assigns one variable per pair.
  ([aliases exprs]
     (ast-do (map (fn [x y]
                    [:do [:var y] (build x {:tsym y})])
                  exprs aliases))))

(defn variadic?
  "tests for variadic sentinel"
  [argvec] (some #(= '& %1) argvec))

(defn parse-args
  "translates arguments into a let form"
  [argvec asym]
  ;; This rewrites the parameter list as a binding vector that reads from the args array. For
  ;; example, `[a b]` gives `[a (aget args 0) b (aget args 1)]`. With `[a b & c]`, c is bound to
  ;; `(.slice args 2)`, where 2 is the number of fixed parameters.
  (let [v?      (variadic? argvec)
        argsyms (if v?
                  (append (last argvec)
                          (take-while #(not (= '& %1)) argvec))
                  argvec)
        normals (mapcat #(list %1 `(~'aget ~asym ~%2))
                        (if v? (butlast argsyms) argsyms)
                        (iterate inc 0))]
    (if v?
      (vec (append `(.slice ~asym ~(dec (count argsyms)))
                   (append (last argsyms) normals)))
      (vec normals))))

(defn get-arity
  "returns arity (arity + 1 for variadic fns) and
   whether or not the fn contains a variadic sentinel"
  [[argvec & _]]
  ;; The count includes the `&`, so `[a & r]` reports 2, which is the fixed arity plus one.
  (if (variadic? argvec)
    [(dec (count argvec)) :variadic]
    [(count argvec) false]))

(defn make-dispatch-list
  "returns a vector with minimum arity and left hand side of dispatch switch"
  [tails lsym]
  (let [arities     (map get-arity tails)
        overloaded? (> (count tails) 1)
        min-arity   (apply min (for [[a v] arities] (if v (dec a) a)))]
    ;; In an overloaded fn, arities must be strictly increasing, and only the last tail may be
    ;; variadic.
    (assert (or (not overloaded?)
                (apply < (map first arities))))
    (assert (or (not overloaded?)
                (not (some #(second %1) (butlast arities)))))
    [min-arity
     (for [[a b] arities :when (not b)] a)]))

;;generate js and clojure-like fns
(defn gen-fn
  "primary worker for generating clojure-like fns"
  [tails]
  ;; The generated function copies `arguments` into an array, rejects calls shorter than the
  ;; minimum arity, and then runs a case on the length. Each fixed arity selects its own `let*`
  ;; body, or a `loop*` body when it recurs. The default is the variadic body, or a thrown arity
  ;; error. The case is preprocessed and built with the return temporary as its tail symbol.
  (let [variadic?     (some variadic? (map first tails))
        asym          (gensym "args")
        lsym          (gensym "length")
        tsym          (gensym "return")
        [amin clauses]  (make-dispatch-list tails lsym)
        opts          {:tsym tsym}
        parsed        (map #(parse-args (first %1) asym) tails)
        _ (when *debug* (println *ns* ":" parsed))
        heads         (map #(cons %1 (rest %2)) parsed tails)
        bodies        (map #(if (has-recur? %1) (cons 'loop* %1) (cons 'let* %1)) heads)
        cases         (interleave clauses bodies)
        dispatch      `(~'case ~lsym 
                             ~@(append (if variadic? (last bodies) '(throw "arity error"))
                                       cases))]
    [:fn [:args]
     [:do
      [:var asym]
      [:set! asym [:call 'Array.prototype.slice.call 'arguments]]
      [:var lsym]
      [:set! lsym [:index "length" asym]]
      (if (> amin 0) 
        [:test [:inline '< lsym amin]
         [:throw (str "min arity is " amin)]]
        [:do])
      [:var tsym nil]
      (build (preprocess dispatch) opts)
      [:return tsym]]]))

(defn gen-fn-simple
  "primary helper for generating fn* expressions"
  [[args & body :as tail]]
  ;; Exactly the declared number of arguments is accepted, or the function throws. When the last
  ;; body form recurs, the body runs inside a do-while whose flag is reset to false on each pass.
  ;; `:rbs` is the parameter list, so `recur` reassigns the parameters themselves.
  (let [lsym    (gensym)
        arity   (first (get-arity tail))
        opts    {:tsym (gensym "__return__")
                 :rsym (if (has-recur? tail)
                         (gensym "__recur__")
                         nil)
                 :rbs args}
        *body   (build-do body opts)]
    (when *debug* (println "in gen-fn, *body is:" *body))
    [:fn (vec (cons :args args))
     [:do
      [:var lsym [:inline '== [:index "length" 'arguments] arity]]
      [:test [:inline 'not lsym] [:throw (str "required arity is " arity)]]
      [:var (:tsym opts)]
      (if-let [rec (:rsym opts)]
        [:do-while rec [:do [:var rec false] *body]]
        [:do *body])
      [:return (:tsym opts)]]]))

;;generate asts for special forms
(defmulti build-list
  "dispatcher for building ast-trees from lists."
  ;; The order of tests matters here. Special and inline symbols are checked before the generic
  ;; symbol case, so that `if` or `+` are not compiled as ordinary calls.
  (fn [s & o]
    (let [s1 (first s)]
      (condp #(% %2) s1
        keyword?      ::index
        special-form? (keyword s1)
        inline-form?  ::inline
        symbol?       ::call
        seq?          ::call        
        ;;everything else
        (raise! "invalid operator")))))

(defmethod build-list ::index
  ;; convert keyword-calls into aget nodes
  ([[key in :as all] opts]
     (cond
      (not (= 2 (count all)))           (raise! "keywords take only one argument")
      (not (or (coll? in) (symbol? in))) (raise! "invalid keyword arg"))
     ;; `(:k obj)` is rewritten as `(aget obj :k)`, and the keyword later builds into its name
     ;; string.
     (build-list (list 'aget in key) opts)))

(defmethod build-list :aget  ([[_ in key] opts]
                                ;; The key is evaluated before the object, each into its own
                                ;; temporary, and only the final index is traced.
                                (let [ksym (gensym "key")
                                      isym (gensym "in")]
                                  [:do
                                   [:var ksym]
                                   [:var isym]
                                   (build key {:tsym ksym})
                                   (build in {:tsym isym})
                                   (trace-c opts [:index ksym isym])])))

(defmethod build-list :if
  ([[_ test then & more :as form] opts]
     (when-not (or (= (count form) 3)
                   (= (count form) 4))
       (raise! "if takes only two or three arguments"))
     ;; The test always gets its own temporary and never the caller's options. Both branches
     ;; inherit opts, so a tail trace or a recur reaches either one. A missing else branch builds
     ;; as nil.
     (let [tvar  (gensym "__test__")]
       [:do
        [:var tvar]
        (build test {:tsym tvar})
        [:if tvar
         (build then opts)
         (if (seq more)
           (build (first more) opts)
           nil)]])))

(defmethod build-list :do
  ([[_ & body] opts]
     (build-do body opts)))

(defmethod build-list :let*
  ([form opts]
     ;; Aliasing gives every binding a fresh name, so the flat JavaScript vars that are emitted
     ;; cannot collide with other bindings of the same name.
     (let [[_ bs & body] (alias-bind form)]
       [:do
     ;bind args
        (trace-aliases bs)
     ;body
        (build-do body opts)])))

(defmethod build-list :loop*
  ([form opts]
     ;; The bindings are assigned once, before the loop. Each pass clears the flag, and only a
     ;; `recur` in tail position sets it true again, so reaching any other tail ends the loop.
     (let [[_ bs & body] (alias-bind form)
           bsyms (take-nth 2 bs)
           rsym  (gensym "__recur__")]
       [:do
        (trace-aliases bs)
        [:do-while rsym
         [:do
          [:var rsym false]
          (build-do body (assoc opts :rsym rsym :rbs bsyms))]]])))

(defmethod build-list :recur
  ([[_ & exprs] opts]
     (let [rbs       (get opts :rbs)
           rsym      (get opts :rsym)]
       ;; `rsym` is a symbol only inside a recurring loop or fn, and only in tail position.
       ;; Non-tail forms are built without opts.
       (cond
        (not (symbol? rsym))                (raise! "recur must be in tail position")
        (not (= (count exprs) (count rbs))) (raise! "recur requires as many args as its binding"))
       ;; The assignment happens in two phases. All new values go into temporaries first, and then
       ;; they are copied into the bindings. This way `(recur b a)` swaps the values instead of
       ;; reading an already overwritten binding.
       (let [tmps   (for [_ rbs] (gensym))
             trace1 [:do (trace-aliases tmps exprs)]
             trace2 [:do (trace-aliases rbs tmps)]]
         [:do
          trace1
          trace2
          [:set! rsym true]]))))

(defmethod build-list :fn*
  ([[_ & tails :as all] opts]
     (when *debug* (println "in fn*, all is:" all "tails are:" tails))
     ;; Only a single fixed-arity tail takes the simpler path. Anything overloaded or variadic
     ;; needs the length dispatch in `gen-fn`.
     (if (and (= 1 (count tails))
              (not (variadic? (ffirst tails))))
       (trace-c opts (gen-fn-simple (first tails)))
       (trace-c opts (gen-fn tails)))))

(defmethod build-list :throw
  ([[_ body] opts]
     (let [tsym (gensym "throw")]
       [:do
        [:var tsym]
        (build body {:tsym tsym})
        [:throw tsym]])))

(defmethod build-list :def
  ([[_ sym body & more] opts]
     ;; Only one value form is allowed. The def is never traced, whatever opts holds.
     (assert (nil? more))
     (let [tsym (gensym "def")]
       [:do
        [:var tsym]
        (build body {:tsym tsym})
        [:def sym tsym]]))) 

(defmethod build-list :set!               
  ([[_ object field body & more] opts]
     ;; The field is used as given and is not built. Only the object and the value are evaluated,
     ;; in that order.
     (when (seq more) (raise! "too many args passed to set!"))
     (let [osym (gensym "obj")
           bsym (gensym "val")]
       [:do
        [:var osym]
        (build object {:tsym osym})
        [:var bsym]
        (build body {:tsym bsym})
        [:aset! osym field bsym]])))

(defmethod build-list :new               
  ([[_ op & args] opts]
     ;; The form is re-dispatched as a call, and the `:new` flag makes `::call` emit a `:new` node
     ;; instead.
     (build-list (cons op args) (assoc opts :new true))))

(defmethod build-list :case
  ([[_ v & pairs] opts]
     ;; An odd number of clause items means the last one is the default. For example, `(case x 1 :a
     ;; 2 :b :c)` has the clauses `(1 :a 2 :b)` and the default `:c`. Test values stay unbuilt, and
     ;; the results share the caller's opts.
     (let [vsym    (gensym "case")
           [clauses default] (if (even? (count pairs))
                               [pairs nil]
                               [(butlast pairs) (last pairs)])
           cases   (mapcat (fn [[x y]] [x (build y opts)]) (partition 2 clauses))
           all-cases (if (odd? (count pairs))
                       (append (build default opts) cases)
                       cases)
           e       (apply ast :case vsym all-cases)]
       [:do
        [:var vsym]
        (build v {:tsym vsym})
        e])))

(defmethod build-list :.
  ([[_ a b & args] opts]
     (when (not (symbol? b))
       (raise! "dot methods must be symbols"))
     ;; The target is evaluated into a temporary. The method call then becomes a call to the symbol
     ;; "temp.method", so `(. foo bar 1)` calls `G.bar` with 1.
     (let [asym (gensym)]
       (conj (conj [:do [:var asym]] (build a {:tsym asym}))
             (build-list (apply list (symbol (str asym "." b)) args) opts)))))

(defmethod build-list ::call
  ([[op & args] opts]
     (when *debug* (println "in call, opts are" opts))
     ;; Arguments are evaluated into temporaries before the operator. An operator that is not a
     ;; symbol, such as an inline fn, is built into its own temporary first.
     (let [asyms (for [_ args] (gensym))
           op-sym (if (not (symbol? op)) (gensym "op") op)
           env (trace-aliases asyms args)
           oenv  (if-not (symbol? op)
                   [:do [:var op-sym] (build op {:tsym op-sym})]
                   [:do])
           val   (trace-c opts
                          (apply ast (if (opts :new) :new :call) op-sym asyms))]
       [:do env oenv val])))

(defmethod build-list ::inline
  ([[op & args] opts]
     ;; Arguments are evaluated into temporaries, and the operator carries `:inline` metadata for
     ;; the emitter.
     (let [asyms (for [_ args] (gensym))
           env (trace-aliases asyms args)]
       [:do env (trace-c opts
                         (apply ast :inline (with-meta op {:inline true}) asyms))])))
